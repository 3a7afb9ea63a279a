package qualeren.addon.cache;

import qualeren.addon.events.EventListener;

/**
 * A listener that account/CacheManager keeps in BucketGroupFive's getCacheWatcherDispatcher slot
 * (addListener / removeListener with this type).
 */
public abstract class CacheWatcher extends EventListener {
}
