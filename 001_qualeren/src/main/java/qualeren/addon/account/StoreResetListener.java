package qualeren.addon.account;

import com.qualeren.shareplus.kit.store.StoreState;

import qualeren.addon.callback.StopListener;

/**
 * Forwards stop events to the store state.
 *
 */
class StoreResetListener implements StopListener {

    final CacheManager cache;

    /**
     * StoreResetListener Constructor.
     *
     * @param outer The referenced object.
     */
    StoreResetListener(CacheManager outer) {
        super();
        this.cache = outer;
    }

    @Override
    public void onStopped() {
        // CacheManager.init makes this the ReadyRelay's first listener; each call is passed on to
        // StoreState.
        StoreState.getInstance().onStopped();
    }
}
