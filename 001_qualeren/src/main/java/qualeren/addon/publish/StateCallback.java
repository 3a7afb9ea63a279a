/*
 * Event that setTaskState dispatches when a task is skipped, carrying the task and the code it was
 * given.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class StateCallback extends Event {
    final PublishManager owner;

    StateCallback(final PublishManager owner, EventSource source, UploadInfo info) {
        super(source, info);
        this.owner = owner;
    }
}
