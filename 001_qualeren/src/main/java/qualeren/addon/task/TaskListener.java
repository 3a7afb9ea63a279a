package qualeren.addon.task;

import qualeren.addon.poll.TokenPollEvent;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is queued.
 */
public abstract class TaskListener extends TokenPollEvent {
}
