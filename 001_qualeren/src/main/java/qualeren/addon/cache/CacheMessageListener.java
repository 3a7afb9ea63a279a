package qualeren.addon.cache;

import qualeren.addon.events.EventListener;

/**
 * A listener that account/CacheManager keeps in BucketGroupFive's getCacheMessageDispatcher slot
 * (addListener / removeListener with this type).
 */
public abstract class CacheMessageListener extends EventListener {
}
