/*
 * Event dispatched through the pause request's task, with Integer 1 as data and the controller as
 * owner.
 */
package qualeren.addon.recording;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;

class PauseRecordTask extends AbstractCallback {
	final RecordController owner;
	PauseRecordTask(RecordController owner, CallbackHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
