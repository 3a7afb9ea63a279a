package qualeren.addon.task;

import qualeren.addon.poll.TokenIntPollEvent;

/**
 * Hears the video upload queue (manager.TaskManager) when a task is skipped with a state code.
 */
public abstract class StateListener extends TokenIntPollEvent {
}
