/*
 * Listener that CacheManager.init attaches to the start source; onStarted reloads the recorder's
 * settings.
 */
package qualeren.addon.cache;

class StoreClearListener implements qualeren.addon.listener.ClearListener {

    final CacheManager owner;

    StoreClearListener(final CacheManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStarted() {
        com.qualeren.shareplus.kit.store.ScreenRecorderManager.getInstance().loadSettings();
    }
}
