package qualeren.addon.cache;

import com.qualeren.shareplus.kit.store.ItemInfo;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderE;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.recorder2.ShareResult;

/**
 * Hands the share-URL fetcher's outcome for an item (its directory and code) on to the start host
 * (seventh) when the URL was stored, or to the progress host (sixth) when none came.
 */
class TransferPageListener extends EventListener {

    private final boolean stored;

    TransferPageListener(boolean stored) {
        this.stored = stored;
    }

    @Override
    public void onEvent(Event event) {
        ShareResult result = (ShareResult) event.getPayload();
        LazyBeanHolderE holder = LazyBeanHolderE.getInstance();
        CallbackHost callbackHost = stored ? holder.getSeventh(false) : holder.getSixth(false);
        if (callbackHost != null) {
            callbackHost.dispatch(new AbstractCallback(callbackHost, new ItemInfo(result.message, result.code)) {
            });
        }
    }
}
