/*
 * Event that cancelTask dispatches after a task and its local files have been removed from the
 * queue.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class CancelCallback extends Event {
    final PublishManager owner;

    CancelCallback(final PublishManager owner, EventSource source, UploadItem item) {
        super(source, item);
        this.owner = owner;
    }
}
