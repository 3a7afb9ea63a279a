package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event carrying the file path of a recording being saved.
 */
class SaveRecordTask extends TaskEvent {
	final RecordController owner;
	
	SaveRecordTask(RecordController owner, TaskHost taskHost, String data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
