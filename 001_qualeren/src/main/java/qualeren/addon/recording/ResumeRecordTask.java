/*
 * Event dispatched through the resume request's task, with Integer 1 as data and the controller as
 * owner.
 */
package qualeren.addon.recording;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;

class ResumeRecordTask extends AbstractCallback {
	final RecordController owner;
	
	ResumeRecordTask(RecordController owner, CallbackHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
