package qualeren.addon.task;

import qualeren.addon.poll.TokenPollEvent4;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is published and leaves the queue.
 */
public abstract class ZipListener extends TokenPollEvent4 {
}
