/*
 * Provides two singletons: mode 0 works with MediaItem files and the video uploader, mode 1 with
 * LocalCacheEntry files and the picture uploader. start must succeed first, because it sets up
 * storage and publish paths, picks the uploader, applies any stored UploadListener and marks the
 * manager started; before that the task methods do nothing or return defaults. addTask checks that
 * the file opens, is not already queued and that the user is logged in, then runs checkFile before
 * handing the path to the uploader and calling flush. Listener methods use LazyBeanHolderB's main
 * instance in mode 0 and its alt instance otherwise.
 */
package qualeren.addon.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderB;

public final class TaskManager {

    /**
     * Set only by a successful start and never cleared, so the setup in start completes at most
     * once.
     */
    private boolean started;
    /**
     * 0 selects MediaItem and the main LazyBeanHolderB; every branch tests only for 0, so any
     * other value behaves like mode 1.
     */
    private int mode;
    private static TaskManager defaultInstance = null;
    private static TaskManager secondaryInstance = null;
    /**
     * Stored by setPublisher even before start, so start can hand it to the uploader once one
     * exists.
     */
    private qualeren.addon.uploadevent.UploadListener listener;
    /**
     * Null until start succeeds; every use below is reached only when started is true.
     */
    private qualeren.addon.upload.UploadManager downloader;
    private Context context;
    /**
     * Never negative, because start clamps pNumber to 0.
     */
    private int priority;
    private String name;

    private TaskManager(final int mode) {
        super();
        this.mode = 0;
        this.started = false;
        this.priority = 0;
        this.name = "";
        this.mode = mode;
    }

    public static final TaskManager getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new TaskManager(0);
        }
        return defaultInstance;
    }

    /**
     * Mode 1 instance, independent of the default one, with its own started flag, uploader and
     * name.
     */
    public static final TaskManager getSecondary() {
        if (secondaryInstance == null) {
            secondaryInstance = new TaskManager(1);
        }
        return secondaryInstance;
    }

    /**
     * Returns 4096 when the file may be uploaded. In mode 0, checks run in this order: unreadable
     * 1031, state 3 gives 1032, duration below 5000 gives 1025, above 3600000 gives 1026, no title
     * gives 1027, title over 18 gives 1028, describe text over 200 gives 1030. Both duration bounds
     * are inclusive, so 5000 and 3600000 pass.
     */
    public final int checkFile(String path) {
        int errorCode = 1031;
        if (this.mode == 0) {
            qualeren.addon.cache2.MediaItem item = qualeren.addon.cache2.MediaItem.openIfValid(path);
            if (item != null) {
                if (item.getState() == 3) {
                    errorCode = 1032;
                } else if (item.getDuration() < 5000) {
                    errorCode = 1025;
                } else if (item.getDuration() > 3600000) {
                    errorCode = 1026;
                } else {
                    // When readDescribe returns null, the title and intro limits are skipped. For
                    // example, a 5000 ms item in state 0 with no describe info returns 4096.
                    qualeren.addon.cache2.DescribeInfo info = item.readDescribe();
                    if (info != null) {
                        String gameName = item.getTitle();
                        // A null or empty title gives 1027. Limits compare TextWidth.displayWidth,
                        // not String.length.
                        if (gameName != null && !"".equals(gameName)) {
                            // Width exactly 18 passes and 19 returns 1028 at once, so the intro
                            // limit is never reached for that file.
                            if (qualeren.addon.toolkit.TextWidth.displayWidth(gameName) > 18L) {
                                return 1028;
                            }
                        } else {
                            return 1027;
                        }
                        // Width 200 passes and 201 returns 1030.
                        if (qualeren.addon.toolkit.TextWidth.displayWidth(info.intro) > 200L) {
                            return 1030;
                        }
                    }
                    return 4096;
                }
            }
        } else {
            // Mode 1 checks only that the entry opens and its state. An entry that fails to open
            // falls through to the initial 1031, state 3 gives 1032, and anything else gives 4096.
            qualeren.addon.cache2.LocalCacheEntry localTask = qualeren.addon.cache2.LocalCacheEntry.openIfValid(path);
            if (localTask != null) {
                return localTask.getState() == 3 ? 1032 : 4096;
            }
        }
        return errorCode;
    }

    /**
     * Returns 0 when queued. Otherwise 2049 if not started, 2052 if the file is unreadable or in
     * state 3, 2050 if already queued, 2051 if not logged in, else checkFile's code. A
     * duplicate reports 2050 even when logged out, because that check comes first.
     */
    public final int addTask(String pPicPath, boolean check) {
        // 2052 covers both a file that fails to open and one in state 3, so checkFile's separate
        // 1031 and 1032 are never reached for these cases.
        int errorCode = 2052;
        if (this.isStarted()) {
            if (this.mode == 0) {
                qualeren.addon.cache2.MediaItem item = qualeren.addon.cache2.MediaItem.openIfValid(pPicPath);
                if (item == null || item.getState() == 3) {
                    return errorCode;
                }
            } else {
                qualeren.addon.cache2.LocalCacheEntry item = qualeren.addon.cache2.LocalCacheEntry.openIfValid(pPicPath);
                if (item == null || item.getState() == 3) {
                    return errorCode;
                }
            }

            // Duplicates are found by exact string equality with each queued task's path, so two
            // different spellings of the same file are both accepted.
            Iterator iterator = this.downloader.tasks.iterator();
            while (iterator.hasNext()) {
                if (((qualeren.addon.upload.UploadTask) iterator.next()).path.equals(pPicPath)) {
                    return 2050;
                }
            }
            if (!AppCore.getInstance().isLoggedIn()) {
                return 2051;
            }
            if (this.mode == 0) {
            }
            // checkFile opens the file again, so it judges the file's state at this moment. In
            // mode 1 it can only return 1031, 1032 or 4096.
            errorCode = this.checkFile(pPicPath);
            if (errorCode == 4096) {
                // The uploader gets the mode, a null, the check flag, the path and AppCore's bid.
                // flush then starts the uploader if it is idle or suspended.
                this.downloader.addTask(this.mode, null, check, pPicPath, AppCore.getInstance().getBid());
                this.flush();
                return 0;
            }
            return errorCode;
        }
        return 2049;
    }

    /**
     * Does nothing once started. With no external root it reports 257 to the tenth host and stays
     * unstarted, so a later call can try again; a successful start reports 0 to the eleventh host.
     */
    public void start(final Context pContext, final int pNumber, final String pRemarks) {
        if (!this.started) {
            int i = 0;
            // A negative pNumber is stored as priority 0; for example, -5 becomes 0 and 3 stays 3.
            if (pNumber < 0) {
                i = 0;
            } else {
                i = pNumber;
            }
            this.context = pContext;
            this.priority = i;
            this.name = pRemarks;
            CallbackHost obj;
            if (this.mode == 0) {
                // Host lookups pass false, so no notification is sent unless some observer has
                // already created the host.
                obj = LazyBeanHolderB.getInstance().getTenth(false);
            } else {
                obj = LazyBeanHolderB.getAltInstance().getTenth(false);
            }
            if (qualeren.addon.support.AppDirs.getExternalRoot(this.context) == null) {
                if (obj != null) {
                    InitCallback cb = new InitCallback(this, obj, (Integer) 257);
                    obj.dispatch(cb);
                }
            } else {
                if (!qualeren.addon.storage.AppStorage.isReady()) {
                    qualeren.addon.storage.AppStorage.init(pContext, qualeren.addon.support.AppDirs.getAppDir(this.context).getPath());
                }
                // PublishPaths is configured from AppDirs' work, temp, cache and data directories
                // on each successful start, so the default and secondary managers both apply it.
                qualeren.addon.publish2.PublishPaths.configure(0, qualeren.addon.support.AppDirs.getWorkDir(this.context).getPath(),
                        qualeren.addon.support.AppDirs.getTempDir(this.context).getPath(),
                        qualeren.addon.support.AppDirs.getCacheDir(this.context).getPath(),
                        qualeren.addon.support.AppDirs.getDataDir(this.context).getPath(),
                        true);
                if (this.mode == 0) {
                    this.downloader = qualeren.addon.upload.UploadManager.getVideoInstance();
                } else {
                    this.downloader = qualeren.addon.upload.UploadManager.getPictureInstance();
                }
                // Applies a listener given to setPublisher before start. Later setPublisher calls
                // reach the uploader directly.
                this.downloader.setListener(this.listener);
                // started is set before the start notification, so an observer that calls back
                // into this manager from that callback finds it started.
                this.started = true;
                if (this.mode == 0) {
                    obj = LazyBeanHolderB.getInstance().getEleventh(false);
                } else {
                    obj = LazyBeanHolderB.getAltInstance().getEleventh(false);
                }
                if (obj != null) {
                    StartCallback cb = new StartCallback(this, obj, (Integer) 0);
                    obj.dispatch(cb);
                }
            }
        }
    }

    /**
     * Cancel and pause act on the task's id and do nothing before start.
     */
    public final void cancelTask(qualeren.addon.upload.UploadTask task) {
        if (this.isStarted()) {
            this.downloader.cancel(task.id);
        }
    }

    public void pauseTask(qualeren.addon.upload.UploadTask task, boolean pause) {
        if (this.isStarted()) {
            this.downloader.pause(task.id, pause);
        }
    }

    public void setPublisher(qualeren.addon.uploadevent.UploadListener listener) {
        this.listener = listener;
        if (this.started) {
            this.downloader.setListener(this.listener);
        }
    }

    /**
     * Both holders use the same host mapping: start first, pause second, cancel third, progress
     * fourth, finish fifth, delete sixth, error seventh, complete eighth, speed ninth. The add
     * methods pass true so the host is created before adding.
     */
    public final void addOnStartListener(qualeren.addon.uploadevent.OnStartListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getFirst(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getFirst(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnPauseListener(qualeren.addon.uploadevent.OnPauseListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getSecond(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getSecond(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnProgressListener(qualeren.addon.uploadevent.OnProgressListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getFourth(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getFourth(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnFinishListener(qualeren.addon.uploadevent.OnFinishListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getFifth(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getFifth(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnErrorListener(qualeren.addon.uploadevent.OnErrorListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getSeventh(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getSeventh(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnSpeedListener(qualeren.addon.uploadevent.OnSpeedListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getNinth(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getNinth(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnCompleteListener(qualeren.addon.state.StateListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getEighth(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getEighth(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnCancelListener(qualeren.addon.state.StateListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getThird(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getThird(true);
        }
        callbackHost.add(listener);
    }

    public final void addOnDeleteListener(qualeren.addon.uploadevent.OnDeleteListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getSixth(true);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getSixth(true);
        }
        callbackHost.add(listener);
    }

    /**
     * The remove methods pass false and skip a host that was never created, so removal never
     * allocates one.
     */
    public final void removeOnStartListener(qualeren.addon.uploadevent.OnStartListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getFirst(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getFirst(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnPauseListener(qualeren.addon.uploadevent.OnPauseListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getSecond(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getSecond(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnProgressListener(qualeren.addon.uploadevent.OnProgressListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getFourth(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getFourth(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnFinishListener(qualeren.addon.uploadevent.OnFinishListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getFifth(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getFifth(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnErrorListener(qualeren.addon.uploadevent.OnErrorListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getSeventh(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getSeventh(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnSpeedListener(qualeren.addon.uploadevent.OnSpeedListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getNinth(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getNinth(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnCompleteListener(qualeren.addon.state.StateListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getEighth(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getEighth(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnCancelListener(qualeren.addon.state.StateListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getThird(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getThird(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    public final void removeOnDeleteListener(qualeren.addon.uploadevent.OnDeleteListener listener) {
        CallbackHost callbackHost;
        LazyBeanHolderB holder;
        if (this.mode == 0) {
            holder = LazyBeanHolderB.getInstance();
            callbackHost = holder.getSixth(false);
        } else {
            holder = LazyBeanHolderB.getAltInstance();
            callbackHost = holder.getSixth(false);
        }
        if (callbackHost != null) {
            callbackHost.remove(listener);
        }
    }

    /**
     * Deletes by id, then calls flush so an idle or suspended uploader resumes with the remaining
     * tasks.
     */
    public final void deleteTask(qualeren.addon.upload.UploadTask task) {
        if (this.isStarted()) {
            this.downloader.delete(task.id);
            this.flush();
        }
    }

    public int getPriority() {
        return this.priority;
    }

    public String getName() {
        return this.name;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns 0 before start; otherwise returns the uploader's own progress value.
     */
    public int getProgress() {
        if (!this.started) {
            return 0;
        }
        return this.downloader.getProgress();
    }

    /**
     * Returns 1 before start. In mode 1 it reads the picture uploader singleton directly, which is
     * the same one start assigns to downloader.
     */
    public int getCount() {
        if (!this.started) {
            return 1;
        }
        if (this.mode == 0) {
            return this.downloader.getCount();
        }
        return qualeren.addon.upload.UploadManager.getPictureInstance().getCount();
    }

    public boolean isDownloading() {
        if (!this.started) {
            return false;
        }
        return this.downloader.isSuspended();
    }

    public final String getAboutUrl() {
        return "http://www.upload-portal.example/about/up.html";
    }

    /**
     * ArrayList.clone is shallow: callers get a new list holding the same UploadTask objects.
     * Before start they get a fresh empty list.
     */
    public final ArrayList getTasks() {
        if (!this.isStarted()) {
            return new ArrayList();
        }
        return (ArrayList<qualeren.addon.upload.UploadTask>) this.downloader.tasks.clone();
    }

    /**
     * Works on a snapshot from getTasks: stops the uploader once, then cancels each task by id. An
     * empty queue returns early, so the uploader is not stopped.
     */
    public final void removeAllTasks() {
        if (this.isStarted()) {
            ArrayList tasks = this.getTasks();
            if (tasks.size() <= 0) {
                return;
            }
            this.downloader.stop();

            Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
                this.downloader.cancel(((qualeren.addon.upload.UploadTask) iterator.next()).id);
            }
        }
    }

    /**
     * Returns false before start. Otherwise it starts the uploader when it is not running or is
     * suspended, and returns true whether or not a start was needed.
     */
    public final boolean flush() {
        if (!this.isStarted()) {
            return false;
        }
        if (!this.downloader.isRunning() || this.downloader.isSuspended()) {
            this.downloader.start();
        }
        return true;
    }

    /**
     * Both modes read the default manager's name, which is empty until that manager starts, so the
     * secondary manager's own name never appears. Mode 0 mentions a video and other modes a
     * screenshot.
     */
    public String getShareTitle() {
        if (this.mode == 0) {
            return "我的" + getDefault().getName() + "手游视频，求支持求扩散！";
        }
        return "我的" + getDefault().getName() + "手游截图，求支持求扩散！";
    }

    public String getShareText() {
        return this.getShareTitle();
    }

    public final boolean isStarted() {
        return this.started;
    }
}
