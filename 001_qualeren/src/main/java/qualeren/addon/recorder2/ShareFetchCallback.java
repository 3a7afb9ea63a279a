/*
 * Event ShareUrlFetcher dispatches when a share request ends without a URL; its payload is a
 * ShareResult with the failure code.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareFetchCallback extends Event {
    final ShareUrlFetcher owner;

    ShareFetchCallback(ShareUrlFetcher owner, EventSource source, ShareResult result) {
        super(source, result);
        this.owner = owner;
    }
}
