/*
 * Event that carries an UploadInfo for a PublishManager, keeping the dispatching source alongside
 * it.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class InfoResponse extends Event {
    final PublishManager owner;

    InfoResponse(PublishManager owner, EventSource source, UploadInfo payload) {
        super(source, payload);
        this.owner = owner;
    }
}
