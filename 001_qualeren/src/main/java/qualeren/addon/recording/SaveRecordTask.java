/*
 * Event dispatched through the save request's task, with the file path of the stopped recording as
 * data.
 */
package qualeren.addon.recording;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;

class SaveRecordTask extends AbstractCallback {
	final RecordController owner;
	
	SaveRecordTask(RecordController owner, CallbackHost taskHost, String data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
