/*
 * Event that wraps an UploadInfo progress snapshot, dispatched by UploadCallback into the chosen
 * callback bucket.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class CallbackResponse extends Event {
    final UploadCallback owner;

    CallbackResponse(UploadCallback owner, EventSource source, UploadInfo payload) {
        super(source, payload);
        this.owner = owner;
    }
}
