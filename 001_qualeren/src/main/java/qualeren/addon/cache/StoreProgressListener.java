/*
 * Listener that CacheManager.init attaches to the error source; onFinished tells
 * ScreenRecorderManager to start recording to the given path at the given width and height.
 */
package qualeren.addon.cache;

class StoreProgressListener implements qualeren.addon.listener.FileCallback {

    final CacheManager owner;

    StoreProgressListener(final CacheManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFinished(String path, final int width, final int height) {
        com.qualeren.shareplus.kit.store.ScreenRecorderManager.getInstance().startRecording(path, width, height);
    }
}
