package qualeren.addon.task;

import qualeren.addon.cache.CacheMessageListener;
import qualeren.addon.events.Event;

/**
 * Hears that a cached item was deleted: the item's path.
 */
public abstract class FinishCallback extends CacheMessageListener {
    public abstract void onFinish(String path);

    @Override
    public void onEvent(Event event) {
        onFinish((String) event.getPayload());
    }
}
