package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event sent when a too-short recording is discarded, carrying data 514.
 */
class StopRecordTask extends TaskEvent {
	final RecordController owner;
	
	StopRecordTask(RecordController owner, TaskHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
