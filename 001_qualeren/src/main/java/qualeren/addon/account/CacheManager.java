/*
 * Keeps one process-wide manager that lists cached drafts and material items and routes media
 * controller callbacks to store state. init must succeed first: it fixes the context and app id,
 * sets up AppContext, and plugs each MediaController callback into a relay singleton whose first
 * slot holds one of this manager's listeners. getFiles and getCacheFiles rescan directories into
 * two shared lists, each locked on itself. release unhooks the relays, notifies release listeners
 * and drops the singleton.
 */
package qualeren.addon.account;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.qualeren.shareplus.kit.store.StoreState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import qualeren.addon.context.AppContext;
import qualeren.addon.cache.CacheListener;
import qualeren.addon.cache.CacheMessageListener;
import qualeren.addon.cache.CacheObserver;
import qualeren.addon.cache.CacheWatcher;
import qualeren.addon.media.MediaController;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.toolkit.DirectoryFilter;
import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;
import qualeren.addon.callback.FileSavedListener;
import qualeren.addon.callback.PauseListener;
import qualeren.addon.callback.QualityChangeListener;
import qualeren.addon.callback.StartListener;
import qualeren.addon.callback.StopListener;
import qualeren.addon.callback.UploadListener;
import qualeren.addon.relay.CompleteRelay;
import qualeren.addon.relay.StateRelay;
import qualeren.addon.relay.IntRelay;
import qualeren.addon.relay.MessageRelay;
import qualeren.addon.relay.ProgressRelay;
import qualeren.addon.relay.ReadyRelay;
import qualeren.addon.media3.CacheItem;
import qualeren.addon.media3.Draft;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.support.AddonPackageReader;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupFive;
import qualeren.addon.support.FileSortComparator;

/**
 * Manages cached drafts and material files.
 *
 */
public final class CacheManager {

    // A handle for the main context
    private Context context;

    /**
     * Set only by a successful init; while false the list getters skip scanning and getTotalSize
     * reports -1.
     */
    private boolean initialized = false;

    /**
     * Created by init and handed to relays; release clears the relay slots but not these fields.
     */
    private UploadListener downloadListener;
    private StopListener saveListener;
    private StartListener storeBindListener;
    private QualityChangeListener progressListener;
    private PauseListener storeFlushListener;
    private FileSavedListener fileSaveListener;

    // app id written into saved video info
    private int appId;

    /**
     * Drafts from the last getFiles rescan; callers receive this same list object, so a later
     * rescan or clearFileList changes what they hold.
     */
    private final ArrayList fileRecords = new ArrayList();

    private static CacheManager instance;

    /**
     * Sum of draft sizes from the last rescan, 0 before the first one.
     */
    private long totalSize = 0;

    /**
     * Built with the manager, so it uses the Looper of the thread that first calls getInstance.
     */
    public final Handler handler = new CacheHandler(this);

    /**
     * CacheManager Constructor.
     *
     */
    private CacheManager() {
        super();
    }

    /**
     * Get instance for the CacheManager.
     *
     */
    public static final CacheManager getInstance() {
        if (CacheManager.instance == null) {
            CacheManager.instance = new CacheManager();
        }
        return CacheManager.instance;
    }

    /**
     * @return flag to indicate that this is initialization completed.
     */
    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Initialize the cache manager.
     *
     * @param host context instance
     */
    public boolean init(Context host, int type, int quality, int code) {
        // A repeat call after success returns true and ignores all four arguments, so type and
        // quality keep their first values.
        if (!this.initialized) {
            this.context = host;
            this.appId = code;

            // Returns false and stays uninitialized, so init can be retried; context and appId are
            // already overwritten by then.
            if (AppDirs.getAppDir(this.context) == null) {
                return false;
            }

            // AppContext is set up here only if nothing else did so, pointing at the material
            // directory.
            if (!AppContext.isInitialized()) {
                AppContext.init(host, AppDirs.getMaterialDir(this.context).getPath());
            }


            CacheManager.this.saveListener = new StoreResetListener(this);
            this.fileSaveListener = new FileSaveListener(this);
            this.storeBindListener = new StoreBindListener(this);
            this.storeFlushListener = new StoreFlushListener(this);
            this.progressListener = new ProgressListener(this);
            this.downloadListener = new DownloadListener(this);
            // Each MediaController callback goes to a relay singleton whose first slot gets this
            // manager's listener; release nulls the same six slots.
            MediaController.getInstance().setReadyListener(ReadyRelay.getInstance());
            ReadyRelay.getInstance().setFirst(this.saveListener);


            MediaController.getInstance().setErrorListener(ProgressRelay.getInstance());
            ProgressRelay.getInstance().setFirst(this.fileSaveListener);

            MediaController.getInstance().setStopListener(IntRelay.getInstance());
            IntRelay.getInstance().setFirst(this.progressListener);

            MediaController.getInstance().setCompleteListener(CompleteRelay.getInstance());
            CompleteRelay.getInstance().setFirst(this.storeBindListener);

            MediaController.getInstance().setProgressListener(StateRelay.getInstance());
            StateRelay.getInstance().setFirst(this.storeFlushListener);
            MediaController.getInstance().setMessageListener(MessageRelay.getInstance());
            MessageRelay.getInstance().setFirst(this.downloadListener);
            StoreState.getInstance().type = type;
            StoreState.getInstance().quality = quality;
            this.initialized = true;
        }

        return true;
    }

    /**
     * @param onlyCheckInit when true, rescans the cache directory
     */
    public final ArrayList getFiles(boolean onlyCheckInit) {
        // Locking the list itself keeps a rescan and clearFileList from interleaving across
        // threads.
        synchronized (this.fileRecords) {
            // Before init, or when onlyCheckInit is false, the list is returned unchanged with no
            // disk access.
            if (!this.isInitialized()) {
                return this.fileRecords;
            } else if (!onlyCheckInit) {
                return this.fileRecords;
            }

            this.fileRecords.clear();
            long size = 0;
            FileSortComparator fileSort = new FileSortComparator(1);

            File root = AppContext.getCacheDir();


            final ArrayList jsonIds = new ArrayList<>();


            // Only subdirectories are read, and they are sorted by FileSortComparator before
            // filtering, so the sort decides which duplicate is kept.
            File[] temp = root.listFiles(new DirectoryFilter());
            // listFiles gives null for a missing or unreadable directory, leaving an empty list
            // and totalSize 0.
            if (temp != null) {

                Arrays.sort(temp, fileSort);
                for (final File temp1 : temp) {
                    final String path = temp1.getPath();

                    // Folders that do not open as a valid draft are skipped and add no size.
                    Draft item = Draft.openValid(path);
                    if (item == null) {
                        continue;
                    }


                    final Object id = item.getMediaPath();
                    // Drafts sharing a media path count once: if folders A then B both point at
                    // the same media, only A is listed and sized.
                    if (jsonIds.contains(id)) {
                        continue;
                    }
                    jsonIds.add(id);
                    this.fileRecords.add(item);
                    // Example: kept drafts of 100 and 250 give a totalSize of 350.
                    size += item.getSize();
                }
            }
            this.totalSize = size;


        }


        return this.fileRecords;
    }

    /**
     * Unlike removal there is no null check here; the true argument is relied on to yield a
     * dispatcher.
     */
    public final void addListener(CacheListener event) {
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheListenerDispatcher(true);
        dispatcher.add(event);
    }

    public final void addListener(CacheObserver event) {
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheObserverDispatcher(true);
        dispatcher.add(event);
    }

    /**
     * @param event add callback function
     */
    public final void addListener(CacheWatcher event) {
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheWatcherDispatcher(true);
        dispatcher.add(event);
    }

    /**
     * @param event add callback function
     */
    public final void addListener(CacheMessageListener event) {
        // CacheHandler dispatches arg1 0 messages through this same dispatcher.
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheMessageDispatcher(true);
        dispatcher.add(event);
    }

    /**
     * @param event the listener to remove
     */
    public final void removeListener(CacheListener event) {
        // Removal tolerates a missing dispatcher, so removing before any add does nothing.
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheListenerDispatcher(false);
        if (dispatcher != null) {
            dispatcher.remove(event);
        }
    }

    /*@param event the event function*/
    public final void removeListener(CacheObserver event) {
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheObserverDispatcher(false);
        if (dispatcher != null) {
            dispatcher.remove(event);
        }
    }

    /*@param event the event function*/
    public final void removeListener(CacheWatcher event) {
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheWatcherDispatcher(false);
        if (dispatcher != null) {
            dispatcher.remove(event);
        }
    }

    /*@param event the event function*/
    public final void removeListener(CacheMessageListener event) {
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheMessageDispatcher(false);
        if (dispatcher != null) {
            dispatcher.remove(event);
        }
    }

    /**
     * Clear all resources for the CacheManager.
     */
    public final void release() {

        // Relays are unhooked first so media callbacks stop reaching this manager's listeners
        // during teardown.
        ReadyRelay.getInstance().setFirst(null);

        ProgressRelay.getInstance().setFirst(null);

        IntRelay.getInstance().setFirst(null);

        CompleteRelay.getInstance().setFirst(null);

        StateRelay.getInstance().setFirst(null);

        MessageRelay.getInstance().setFirst((UploadListener) null);

        // Release listeners get a CacheClearCallback with payload 0 before the group is cleared.
        final EventDispatcher dispatcher = BucketGroupFive.getInstance().getReleaseDispatcher(false);
        if (dispatcher != null) {
            dispatcher.dispatch(
                    new CacheClearCallback(this, dispatcher, 0x0)
            );
        }
        BucketGroupFive.clearInstance();

        // The next getInstance builds a new, uninitialized manager, so init must run again.
        CacheManager.instance = null;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Empties the list but leaves totalSize; the next rescan rebuilds both.
     */
    public void clearFileList() {
        synchronized (this.fileRecords) {
            this.fileRecords.clear();
        }
    }

    /**
     * @return total size of the listed drafts, or -1 when not initialized
     */
    public final long getTotalSize() {
        if (!this.isInitialized()) {
            return -1;
        }
        return this.totalSize;
    }

    /**
     * Re-stores a JSON record under the path in its video_path key; an empty path stores nothing.
     */
    public void saveVideoInfo(String json) {
        // A JsonException from parsing or lookups is swallowed, so nothing is stored and the
        // caller gets no signal.
        try {
            final JsonObject data = new JsonObject(json);
            String path = data.getString("video_path");
            if (!TextUtils.isEmpty(path)) {
                // Example: with appId 5, {"video_path":"/v/a","x":1} is stored under /v/a holding
                // x, appId 5 and, when package info is found, the version code.
                data.remove("video_path");
                data.put("appId", appId);
                PackageInfo packageInfo = new AddonPackageReader().getAddonPackageInfo(context);
                if (packageInfo != null) {
                    data.put("version", packageInfo.versionCode);
                }
                CacheItem.saveValue(path, data.toString());
            }
        } catch (JsonException ignored) {
        }
    }


    public void clearCacheList() {
        synchronized (this.cacheRecords) {
            this.cacheRecords.clear();
        }
    }

    /**
     * Material items from the last getCacheFiles rescan; callers receive this same list object.
     */
    private final ArrayList cacheRecords = new ArrayList();

    public ArrayList getCacheFiles(boolean onlyCheckInit) {
        // Same early returns as getFiles: before init or with onlyCheckInit false, no scan
        // happens.
        synchronized (this.cacheRecords) {
            if (!this.isInitialized()) {
                return this.cacheRecords;
            } else if (!onlyCheckInit) {
                return this.cacheRecords;
            }

            this.cacheRecords.clear();
            FileSortComparator fileSort = new FileSortComparator(1);

            // Uses AppContext's context, not the manager's own, to find the material directory.
            File root = AppDirs.getMaterialPhtDir(AppContext.getContext());


            // Unlike getFiles, entries are neither de-duplicated nor sized, so totalSize is
            // unaffected.
            File[] temp = root.listFiles(new DirectoryFilter());
            if (temp != null) {

                Arrays.sort(temp, fileSort);
                for (final File temp1 : temp) {
                    final String path = temp1.getPath();

                    MediaItem item = MediaItem.openValid(path);
                    if (item == null) {
                        continue;
                    }


                    this.cacheRecords.add(item);
                }

            }

        }


        return this.cacheRecords;
    }


}
