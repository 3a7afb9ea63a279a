package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event sent after a resume request, carrying data 1.
 */
class ResumeRecordTask extends TaskEvent {
	final RecordController owner;
	
	ResumeRecordTask(RecordController owner, TaskHost taskHost, Integer data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
