package qualeren.addon.account;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.toolkit.MediaFiles;
import qualeren.addon.callback.UploadListener;
import qualeren.addon.media3.CacheItem;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupFive;

/**
 * CacheManager.init makes this the MessageRelay's first listener; release clears it again.
 */
class DownloadListener implements UploadListener {

    final CacheManager cache;

    /**
     * DownloadListener Constructor.
     *
     * @param outer The referenced object.
     */
    DownloadListener(CacheManager outer) {
        super();
        this.cache = outer;
    }

    /**
     * Saves the url as a new material item and notifies the listeners with its path.
     *
     * @param url the uploaded url
     */
    @Override
    public void onUploaded(String url) {
        // The item is written to the material photo directory, so the manager's context must
        // already be set. The file is saved even when no dispatcher exists.
        String name = MediaFiles.createName(0);
        String path = AppDirs.getMaterialPhtDir(this.cache.getContext()).getPath() + "/" + name;
        CacheItem.create(path, 1, url, null);
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getDownloadDispatcher(false);
        if (dispatcher != null) {
            dispatcher.dispatch(
                    new DownloadCallback(this, dispatcher, path)
            );
        }
    }
}
