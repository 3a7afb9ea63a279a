package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * A callback which cleans resources.
 *
 */
final class ReleaseEvent extends Event {

    /**
     * @param src     source
     */
    ReleaseEvent(EventSource src, Integer payload) {
        // Raised by ShareSdk.release with payload 0; it keeps no ShareSdk reference.
        super(src, payload);
    }
}
