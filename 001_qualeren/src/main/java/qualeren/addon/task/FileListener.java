package qualeren.addon.task;

import qualeren.addon.poll.TokenPollEvent2;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is taken up to run.
 */
public abstract class FileListener extends TokenPollEvent2 {
}
