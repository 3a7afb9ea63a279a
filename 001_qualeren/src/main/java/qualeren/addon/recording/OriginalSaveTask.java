package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event carrying the value that setOriginal just saved.
 */
class OriginalSaveTask extends TaskEvent {
	final OriginalManager owner;
	
	OriginalSaveTask(OriginalManager owner, TaskHost taskHost, Boolean data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
