package qualeren.addon.account;

import com.qualeren.shareplus.kit.store.StoreState;

import qualeren.addon.callback.StartListener;

/**
 * Forwards start events to the store state.
 *
 */
class StoreBindListener implements StartListener {

    final CacheManager cache;

    /**
     * StoreBindListener Constructor.
     *
     * @param outer The referenced object.
     */
    StoreBindListener(CacheManager outer) {
        super();
        this.cache = outer;
    }

    @Override
    public void onStarted() {
        // Set as the CompleteRelay's first listener by CacheManager.init; each call is passed on
        // to StoreState.
        StoreState.getInstance().onStarted();
    }
}
