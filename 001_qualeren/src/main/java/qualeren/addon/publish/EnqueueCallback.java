/*
 * Event that enqueueTask dispatches with a newly added task, after the queue has been saved to
 * disk.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class EnqueueCallback extends Event {
    final PublishManager owner;

    EnqueueCallback(final PublishManager owner, EventSource source, UploadItem item) {
        super(source, item);
        this.owner = owner;
    }
}
