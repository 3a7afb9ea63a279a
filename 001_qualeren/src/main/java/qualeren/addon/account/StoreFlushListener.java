package qualeren.addon.account;

import com.qualeren.shareplus.kit.store.StoreState;

import qualeren.addon.callback.PauseListener;

/**
 * Forwards pause events to the store state.
 *
 */
class StoreFlushListener implements PauseListener {

    final CacheManager cache;

    /**
     * StoreFlushListener Constructor.
     *
     * @param outer The referenced object.
     */
    StoreFlushListener(CacheManager outer) {
        super();
        this.cache = outer;
    }

    @Override
    public void onPaused() {
        // Set as the ErrorRelay's first listener by CacheManager.init; each call is passed on to
        // StoreState.
        StoreState.getInstance().onPaused();
    }
}
