package qualeren.addon.cache;

import qualeren.addon.events.EventListener;

/**
 * A listener that account/CacheManager keeps in BucketGroupFive's getCacheListenerDispatcher slot
 * (addListener / removeListener with this type).
 */
public abstract class CacheListener extends EventListener {
}
