/*
 * Handles a taken picture by creating a LocalCacheEntry in the screenshot directory from the
 * picture's path, then reports the new entry's path to the third LazyBeanHolderE host through a
 * ShareResultCallback. The entry name comes from MediaFiles.createName(0), and the directory comes
 * from the context the owning CacheManager stored in init. If the third host was never created,
 * the entry is still written but no callback is dispatched.
 */
package qualeren.addon.cache;

import java.io.File;

import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderE;
import qualeren.addon.support.AppDirs;

class ShareResultListener implements qualeren.addon.listener.PictureCallback {

    final CacheManager owner;

    ShareResultListener(final CacheManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(String filePath) {
        String fileName = qualeren.addon.toolkit.MediaFiles.createName(0);
        File outDir = AppDirs.getScreenshotDir(this.owner.getContext());
        String outPath = outDir.getPath() + "/" + fileName;
        LocalCacheEntry.create(outPath, 1, filePath, null);

        LazyBeanHolderE holder = LazyBeanHolderE.getInstance();
        CallbackHost callbackHost = holder.getThird(false);
        if (callbackHost != null) {
            ShareResultCallback cb = new ShareResultCallback(this, callbackHost, outPath);
            callbackHost.dispatch(cb);
        }
    }
}
