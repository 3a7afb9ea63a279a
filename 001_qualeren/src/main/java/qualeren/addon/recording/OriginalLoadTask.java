package qualeren.addon.recording;

import qualeren.addon.task.TaskEvent;
import qualeren.addon.task.TaskHost;

/**
 * Event carrying the persisted value that loadOriginal applied.
 */
class OriginalLoadTask extends TaskEvent {
	final OriginalManager owner;
	
	OriginalLoadTask(OriginalManager owner, TaskHost taskHost, Boolean data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
