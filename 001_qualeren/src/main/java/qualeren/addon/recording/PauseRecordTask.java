package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event sent after a pause request, carrying data 1.
 */
class PauseRecordTask extends TaskEvent {
	final RecordController owner;
	PauseRecordTask(RecordController owner, TaskHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
