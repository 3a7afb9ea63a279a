package qualeren.addon.task;

import qualeren.addon.poll.TokenPollEvent3;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is cancelled.
 */
public abstract class ResultListener extends TokenPollEvent3 {
}
