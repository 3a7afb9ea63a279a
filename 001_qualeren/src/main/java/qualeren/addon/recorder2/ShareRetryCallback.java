/*
 * Event ShareUrlFetcher dispatches after a share URL has been saved; its payload is a ShareResult
 * with code 1024.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareRetryCallback extends Event {
    final ShareUrlFetcher owner;

    ShareRetryCallback(ShareUrlFetcher owner, EventSource source, ShareResult result) {
        super(source, result);
        this.owner = owner;
    }
}
