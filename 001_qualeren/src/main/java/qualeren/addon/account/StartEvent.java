package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * A callback which indicates the library started.
 */
class StartEvent extends Event {

    final ShareSdk sdk;

    /**
     * StartEvent Constructor.
     *
     * @param src source
     */
    StartEvent(ShareSdk outer, EventSource src, Integer payload) {
        // Raised once per successful init, after initialized is set, with payload 0.
        super(src, payload);
        this.sdk = outer;
    }
}
