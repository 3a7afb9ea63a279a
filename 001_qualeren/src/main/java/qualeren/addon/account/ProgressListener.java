package qualeren.addon.account;

import qualeren.addon.callback.QualityChangeListener;

/**
 * Listener that ignores quality changes.
 *
 */
class ProgressListener implements QualityChangeListener {

    final CacheManager cache;

    /**
     * ProgressListener Constructor.
     *
     * @param outer The referenced object.
     */
    ProgressListener(CacheManager outer) {
        super();
        // Set as the IntRelay's first listener. onQualityChanged is empty, so these changes are
        // dropped.
        this.cache = outer;
    }

    /**
     * @param type change type
     */
    @Override
    public void onQualityChanged(int type) {
    }
}
