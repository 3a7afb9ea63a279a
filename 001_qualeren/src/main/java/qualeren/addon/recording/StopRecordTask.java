/*
 * Event dispatched through the discard request's task when a recording is too short, with 514 as
 * data.
 */
package qualeren.addon.recording;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;

class StopRecordTask extends AbstractCallback {
	final RecordController owner;
	
	StopRecordTask(RecordController owner, CallbackHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
