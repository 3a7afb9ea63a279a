package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * Event carrying a file message from the cache handler.
 *
 */
class FileMessageCallback extends Event {

    final CacheHandler handler;

    /**
     * FileMessageCallback Constructor.
     *
     * @param outer   The referenced object.
     * @param src     source
     * @param payload the string message
     */
    FileMessageCallback(CacheHandler outer, EventSource src, String payload) {
        // CacheHandler raises this for every arg1 other than 0; the payload is the message's obj
        // string.
        super(src, payload);
        this.handler = outer;
    }
}
