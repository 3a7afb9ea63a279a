package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * Event dispatched when initialization fails.
 *
 */
class InitFailEvent extends Event {

    final ShareSdk sdk;

    /**
     * InitFailEvent Constructor.
     *
     * @param src source
     */
    InitFailEvent(ShareSdk outer, EventSource src, Integer payload) {
        // ShareSdk.init raises this with payload 0x101 when no app directory exists.
        super(src, payload);
        this.sdk = outer;
    }
}
