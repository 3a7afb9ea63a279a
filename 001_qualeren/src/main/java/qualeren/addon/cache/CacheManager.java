/*
 * Singleton that lists saved recordings and screenshot entries from app storage and connects
 * camera events to the screen recorder, once init has succeeded. init stores the context and sets
 * up AppStorage if needed. It then connects each CameraController event to a singleton source and
 * gives each source one listener; four of these listeners forward to ScreenRecorderManager, and
 * the picture listener creates a screenshot entry. loadItems and loadOtherItems return shared
 * lists, each guarded by its own monitor, and rebuild them only after init and only when a reload
 * is forced. The add and remove methods attach observers to numbered LazyBeanHolderE hosts, and
 * handler delivers messages to two of those hosts.
 */
package qualeren.addon.cache;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class CacheManager {

    /**
     * Set only at the end of a successful init and never cleared; the loads and getTotalSize check
     * it.
     */
    private boolean initialized = false;
    /**
     * Shared MediaItem list. Callers of loadItems receive this same list object, and its own
     * monitor guards both a rebuild and clearItems.
     */
    private final ArrayList items = new ArrayList();
    /**
     * Sum of getSize over the items kept by the last forced loadItems. clearItems leaves it
     * unchanged.
     */
    private long totalSize = 0;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so the first
     * getInstance call must come from a thread that has one.
     */
    public final Handler handler = new CacheMessageHandler(this);

    /**
     * The listener objects below are built in init, and each one is attached to exactly one event
     * source there.
     */
    private qualeren.addon.listener.ClearListener clearListener;
    private qualeren.addon.listener.FileCallback progressListener;
    private qualeren.addon.listener.ResumeCallback stopListener;
    private qualeren.addon.listener.PauseCallback startListener;
    private qualeren.addon.listener.BaseListener listener;
    private qualeren.addon.listener.PictureCallback resultListener;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static CacheManager instance = null;
    /**
     * Shared LocalCacheEntry list, rebuilt by loadOtherItems under its own monitor, separate from
     * items.
     */
    private final ArrayList otherItems = new ArrayList();
    private Context context;

    public static final CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private CacheManager() {
    }

    /**
     * Returns the shared items list and rebuilds it from disk only when init has run and
     * force_reload is true. Items are added only in that branch, so before init the returned list
     * is always empty.
     */
    public final ArrayList loadItems(boolean force_reload) {
        ArrayList loadedItems;
        synchronized (this.items) {
            if (!this.isInitialized()) {
                loadedItems = this.items;
            } else if (!force_reload) {
                loadedItems = this.items;
            } else {
                // List and total are reset first, so a directory that cannot be listed leaves an
                // empty list with total 0.
                this.items.clear();
                this.totalSize = 0;

                // keys already added, so each recording is listed once
                ArrayList existingFiles = new ArrayList();
                File cacheDir = qualeren.addon.storage.AppStorage.getRootDir();
                // listFiles returns null when the directory cannot be read; the null check below
                // turns that into an empty result.
                File[] records = cacheDir.listFiles(new qualeren.addon.util.MediaFileFilter());

                if (records != null) {
                    // Sorting with FileSortComparator(1) before the scan decides which file
                    // survives when two share a key: the one that sorts first is kept.
                    Arrays.sort(records, new qualeren.addon.dialog2.FileSortComparator(1));
                    for (File rec : records) {
                        // A null from openIfValid skips the file entirely. It adds no size and
                        // records no key, so a later file with the same key can still be kept.
                        qualeren.addon.cache2.MediaItem item = qualeren.addon.cache2.MediaItem.openIfValid(rec.getPath());
                        // contains is a linear scan of the keys seen so far, so deduplication
                        // costs time quadratic in the number of files.
                        if (item != null && !existingFiles.contains(item.getKey())) {
                            existingFiles.add(item.getKey());
                            this.items.add(item);
                            this.totalSize += item.getSize();
                        }
                    }
                }
                loadedItems = this.items;
            }
        }
        return loadedItems;
    }

    /**
     * Each add method fetches its host with true, which creates the host if needed. Mapping: start
     * to seventh, progress to sixth, finish to fifth, error to fourth, cancel to second.
     */
    public final void addStartListener(qualeren.addon.observer.StartListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getSeventh(true);
        callbackHost.add(listener);
    }

    public final void addProgressListener(qualeren.addon.observer.ProgressListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getSixth(true);
        callbackHost.add(listener);
    }

    public final void addFinishListener(qualeren.addon.observer.FinishListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getFifth(true);
        callbackHost.add(listener);
    }

    public final void addErrorListener(qualeren.addon.callback.PathCallback listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getFourth(true);
        callbackHost.add(listener);
    }

    /**
     * The second host also receives the LoadCallback that CacheMessageHandler dispatches for
     * messages whose arg1 is 0.
     */
    public final void addCancelListener(qualeren.addon.observer.CancelListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getSecond(true);
        callbackHost.add(listener);
    }

    /**
     * Screenshots deleted with a notice (DeleteTask, message type 1) are told to the first host.
     */
    public final void addDeleteListener(qualeren.addon.file.FileRemoveListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE.getInstance().getFirst(true).add(listener);
    }

    public final void removeDeleteListener(qualeren.addon.file.FileRemoveListener listener) {
        // Fetches with false, so removal never creates a host and does nothing when the host was
        // never made.
        qualeren.addon.callback.CallbackHost callbackHost = qualeren.addon.dialog2.LazyBeanHolderE.getInstance().getFirst(false);
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Returns false without setting initialized when AppDirs finds no external root, so a later
     * call can retry. Once initialized, every call returns true and ignores its arguments,
     * including new dimensions.
     */
    public boolean init(final Context pContext, int pControllerType, int pEncoderType) {
        boolean success = true;
        if (!this.initialized) {
            // The context is stored before the root check, so even a failed init changes what
            // getContext returns.
            this.context = pContext;
            if (qualeren.addon.support.AppDirs.getExternalRoot(this.context) == null) {
                return false;
            }

            // TaskManager.start makes the same readiness check, so whichever runs first
            // initialises AppStorage.
            if (!qualeren.addon.storage.AppStorage.isReady()) {
                qualeren.addon.storage.AppStorage.init(pContext, qualeren.addon.support.AppDirs.getAppDir(this.context).getPath());
            }

            // The listeners must exist before the setListener calls below attach them to the
            // sources.
            this.clearListener = new StoreClearListener(this);
            this.progressListener = new StoreProgressListener(this);
            this.startListener = new StoreStartListener(this);
            this.stopListener = new StoreStopListener(this);
            this.listener = new StoreEmptyListener(this);
            this.resultListener = new ShareResultListener(this);

            // Each pair routes one CameraController event through a singleton source to a listener
            // above. The source and listener names do not line up: for example, the pause source
            // gets startListener and the error source gets progressListener.
            qualeren.addon.camera.CameraController.getInstance().setStartListener(qualeren.addon.events.StartSource.getInstance());
            qualeren.addon.events.StartSource.getInstance().setListener(this.clearListener);

            qualeren.addon.camera.CameraController.getInstance().setErrorListener(qualeren.addon.events.ErrorSource.getInstance());
            qualeren.addon.events.ErrorSource.getInstance().setListener(this.progressListener);

            qualeren.addon.camera.CameraController.getInstance().setCompletionListener(qualeren.addon.events.CompletionSource.getInstance());
            qualeren.addon.events.CompletionSource.getInstance().setListener(this.listener);

            qualeren.addon.camera.CameraController.getInstance().setPauseListener(qualeren.addon.events.PauseSource.getInstance());
            qualeren.addon.events.PauseSource.getInstance().setListener(this.startListener);

            qualeren.addon.camera.CameraController.getInstance().setResumeListener(qualeren.addon.events.ResumeSource.getInstance());
            qualeren.addon.events.ResumeSource.getInstance().setListener(this.stopListener);

            qualeren.addon.camera.CameraController.getInstance().setPictureListener(qualeren.addon.events.PictureSource.getInstance());
            qualeren.addon.events.PictureSource.getInstance().setListener(this.resultListener);

            // A share URL fetched for an item, or the failure to get one, reaches the start and
            // progress hosts.
            qualeren.addon.support.BucketGroupFive.getInstance().getCacheWatcherDispatcher(true).add(new TransferPageListener(true));
            qualeren.addon.support.BucketGroupFive.getInstance().getCacheObserverDispatcher(true).add(new TransferPageListener(false));

            // The first int argument is written to videoWidth and the second to videoHeight.
            com.qualeren.shareplus.kit.store.ScreenRecorderManager.getInstance().videoWidth = pControllerType;
            com.qualeren.shareplus.kit.store.ScreenRecorderManager.getInstance().videoHeight = pEncoderType;

            // initialized is set last, so a retry after the early return runs every setup step
            // again.
            this.initialized = true;
        }
        return success;
    }

    public final Context getContext() {
        return this.context;
    }

    public void clearItems() {
        synchronized (this.items) {
            this.items.clear();
        }
    }

    /**
     * -1 means not initialized. An initialized manager reports 0 before any forced load or when no
     * file qualifies.
     */
    public final long getTotalSize() {
        if (!this.isInitialized()) {
            return -1;
        }
        return this.totalSize;
    }

    /**
     * Follows the same reload rule as loadItems. It scans subdirectories of the screenshot
     * directory accepted by DirectoryFilter, keeps no total and does no key dedup.
     */
    public ArrayList loadOtherItems(boolean force_reload) {
        ArrayList loadedItems;
        synchronized (this.otherItems) {
            if (!this.isInitialized()) {
                loadedItems = this.otherItems;
            } else if (!force_reload) {
                loadedItems = this.otherItems;
            } else {
                this.otherItems.clear();

                // The directory comes from AppStorage's context, not from the context stored by
                // init.
                File baseDir = qualeren.addon.support.AppDirs.getScreenshotDir(qualeren.addon.storage.AppStorage.getContext());
                File[] records = baseDir.listFiles(new qualeren.addon.toolkit.DirectoryFilter());

                if (records != null) {
                    Arrays.sort(records, new qualeren.addon.dialog2.FileSortComparator(1));
                    for (File rec : records) {
                        qualeren.addon.cache2.LocalCacheEntry item = qualeren.addon.cache2.LocalCacheEntry.openIfValid(rec.getPath());
                        if (item != null) {
                            this.otherItems.add(item);
                        }
                    }
                }
                loadedItems = this.otherItems;
            }
        }
        return loadedItems;
    }

    /**
     * The remove methods mirror the add methods' host mapping but fetch with false, so a missing
     * host is skipped rather than created.
     */
    public final void removeStartListener(qualeren.addon.observer.StartListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getSeventh(false);
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeProgressListener(qualeren.addon.observer.ProgressListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getSixth(false);
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeFinishListener(qualeren.addon.observer.FinishListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getFifth(false);
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeErrorListener(qualeren.addon.callback.PathCallback listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getFourth(false);
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeCancelListener(qualeren.addon.observer.CancelListener listener) {
        qualeren.addon.dialog2.LazyBeanHolderE holder = qualeren.addon.dialog2.LazyBeanHolderE.getInstance();
        qualeren.addon.callback.CallbackHost callbackHost = holder.getSecond(false);
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public void clearOtherItems() {
        synchronized (this.otherItems) {
            this.otherItems.clear();
        }
    }
}
