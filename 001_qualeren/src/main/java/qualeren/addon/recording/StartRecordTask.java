package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event sent after a start request, carrying data 1.
 */
class StartRecordTask extends TaskEvent {
	final RecordController owner;
	
	StartRecordTask(RecordController owner, TaskHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
