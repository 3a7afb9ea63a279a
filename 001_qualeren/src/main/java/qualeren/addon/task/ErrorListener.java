package qualeren.addon.task;

import qualeren.addon.poll.TokenIntStringPollEvent;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is failed.
 */
public abstract class ErrorListener extends TokenIntStringPollEvent {
}
