package qualeren.addon.task;

import qualeren.addon.cache.CacheObserver;
import qualeren.addon.events.Event;
import qualeren.addon.recorder2.ShareResult;

/**
 * Hears that fetching a draft's share URL failed: the draft's path and the result code.
 */
public abstract class ItemRefreshCallback extends CacheObserver {
    public abstract void onItemRefresh(String path, int code);

    @Override
    public void onEvent(Event event) {
        ShareResult result = (ShareResult) event.getPayload();
        onItemRefresh(result.message, result.code);
    }
}
