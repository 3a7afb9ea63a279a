package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * A callback which cleans resources.
 *
 */
class CacheClearCallback extends Event {

    final CacheManager cache;

    /**
     * @param cache   the CacheManager instance
     * @param src     source
     * @param payload payload
     */
    CacheClearCallback(CacheManager cache, EventSource src, Integer payload) {
        // CacheManager.release dispatches this with payload 0 before its bucket group is cleared.
        super(src, payload);
        this.cache = cache;
    }
}
