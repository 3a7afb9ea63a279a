package qualeren.addon.task;

import qualeren.addon.poll.TokenIntIntPollEvent;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is running and reports progress.
 */
public abstract class TaskProgressListener extends TokenIntIntPollEvent {
}
