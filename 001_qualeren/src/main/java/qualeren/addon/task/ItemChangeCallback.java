package qualeren.addon.task;

import qualeren.addon.cache.CacheWatcher;
import qualeren.addon.events.Event;
import qualeren.addon.recorder2.ShareResult;

/**
 * Hears that a draft got its share URL: the draft's path and the result code.
 */
public abstract class ItemChangeCallback extends CacheWatcher {
    public abstract void onItemChanged(String path, int code);

    @Override
    public void onEvent(Event event) {
        ShareResult result = (ShareResult) event.getPayload();
        onItemChanged(result.message, result.code);
    }
}
