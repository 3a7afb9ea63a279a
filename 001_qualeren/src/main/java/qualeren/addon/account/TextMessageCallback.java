package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * Event carrying a text message from the cache handler.
 *
 */
class TextMessageCallback extends Event {

    final CacheHandler handler;

    /**
     * TextMessageCallback Constructor.
     *
     * @param outer   The referenced object.
     * @param src     source
     * @param payload the string message
     */
    TextMessageCallback(CacheHandler outer, EventSource src, String payload) {
        // CacheHandler raises this when arg1 is 0; the payload is the message's obj string.
        super(src, payload);
        this.handler = outer;
    }
}
