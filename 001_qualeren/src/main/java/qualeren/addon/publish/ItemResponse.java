/*
 * Event that carries an UploadItem for a PublishManager, pairing the item with its dispatching
 * source.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ItemResponse extends Event {
    final PublishManager owner;

    ItemResponse(PublishManager owner, EventSource source, UploadItem payload) {
        super(source, payload);
        this.owner = owner;
    }
}
