/*
 * Front end for an upload queue, with two lazily created singletons: mode 0 (main) works on Draft
 * files and mode 1 (aux) on MediaItem files. Each mode has its own PublishManager and its own
 * BucketGroupTwo event group. init must succeed first. It checks the app directory, configures
 * shared publish paths and the share provider, picks the manager, installs the callback and sets
 * started, then announces the result on a dispatcher. Before that, queue calls return 2049, do
 * nothing or report defaults. startRecording validates a path and queues it, and commit restarts
 * the manager if it is idle or paused. release tears down the mode's manager, its event group and
 * its singleton.
 */
package qualeren.addon.account;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.media3.Draft;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.cache2.DescribeInfo;
import qualeren.addon.publish.PublishManager;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupTwo;
import qualeren.addon.share.ShareContentProvider;
import qualeren.addon.poll.IntPollEvent;
import qualeren.addon.poll.PollSource;
import qualeren.addon.poll.TokenIntIntPollEvent;
import qualeren.addon.poll.TokenIntPollEvent;
import qualeren.addon.poll.TokenIntStringPollEvent;
import qualeren.addon.poll.TokenPollEvent;
import qualeren.addon.poll.TokenPollEvent2;
import qualeren.addon.poll.TokenPollEvent3;
import qualeren.addon.poll.TokenPollEvent4;
import qualeren.addon.poll.VoidPollEvent;
import qualeren.addon.toolkit.TextWidth;

public final class RecordController {
	/**
	 * Created on first access; release nulls the matching field, so the next getter builds a fresh
	 * controller that needs init again.
	 */
	private static RecordController mainInstance;
	private static RecordController auxInstance;
	
	/**
	 * 0 selects drafts, the primary event group and the main PublishManager; 1 selects media
	 * items, the secondary group and the photo manager.
	 */
	private int mode = 0;
	/**
	 * Kept so that a callback set before init is still handed to the manager when init runs.
	 */
	private PollSource callback;
	/**
	 * Set only at the end of a successful init and cleared by release; every queue operation
	 * checks it.
	 */
	private boolean started = false;
	/**
	 * Stored by init after negative values are raised to 0, so it is never below 0.
	 */
	private int level = 0;
	private String tag = "";
	
	private Context context;
	/**
	 * Null until init succeeds and again after release; methods touch it only while started is
	 * true.
	 */
	private PublishManager manager;
	
	private RecordController(int mode) {
		this.mode = mode;
	}
	
	public static final RecordController getMainInstance() {
		if (mainInstance == null) {
			mainInstance = new RecordController(0);
		}
		
		return mainInstance;
	}
	
	public static final RecordController getAuxInstance() {
		if (auxInstance == null) {
			auxInstance = new RecordController(1);
		}
		
		return auxInstance;
	}
	
	/**
	 * Returns 4096 when the path passes, or the code of the first failed check. An unopenable path
	 * gives 1031. Mode 0 checks Draft type 3 (1032), length under 5000 (1025), length over 900000
	 * (1026), then title width over 18 (1028) and intro width over 200 (1030). For example, length
	 * 4999 gives 1025, while 5000 and 900000 both pass the length checks.
	 */
	public final int checkPath(String path) {
		if (mode == 0) {
			Draft draft = Draft.openValid(path);
			if (draft != null) {
				if (draft.getType() == 3) {
					return 1032;
				} else if (draft.getLength() < 5000) {
					return 1025;
				} else if (draft.getLength() > 900000) {
					return 1026;
				} else {
					// A null description skips both width checks, and the draft passes with 4096.
					DescribeInfo meta = draft.readDescribe();
					if (meta != null) {
						int i;
						String str = draft.readTitle();
						// A null or empty title is not measured, so only the intro can fail at
						// this stage.
						if (str != null && !"".equals(str)) {
							if (TextWidth.displayWidth(str) > 18) {
								i = 1028;
								return i;
							}
						}
						
						if (TextWidth.displayWidth(meta.intro) > 200) {
							i = 1030;
							return i;
						}
					}
					
					return 4096;
				}
			}
			
			return 1031;
		} else {
			MediaItem item = MediaItem.openValid(path);
			// Media items get no length or text checks: type 3 gives 1032 and any other type gives
			// 4096.
			return item != null ? (item.getType() == 3 ? 1032 : 4096) : 1031;
		}
	}
	
	/**
	 * Returns 0 once the path is queued, or an error code. The checks run in this order: 2049
	 * before init, 2052 for an unopenable or type-3 file, 2050 for a duplicate, 2051 when logged
	 * out, then any failing code from checkPath. So a duplicate path reports 2050 even when the
	 * user is logged out.
	 */
	public final int startRecording(String path, boolean wifiOnly) {
		if (isStarted()) {
			int result;
			
			if (mode == 0) {
				Draft draft = Draft.openValid(path);
				if (draft == null || draft.getType() == 3) {
					return 2052;
				}
			} else {
				MediaItem item = MediaItem.openValid(path);
				if (item == null || item.getType() == 3) {
					return 2052;
				}
			}
			
			// Scans the live task list and compares each task's bid with the path; a match stops
			// before login and checkPath are looked at.
			Iterator iterator = this.manager.tasks.iterator();
			while (iterator.hasNext()) {
				if (((UploadItem)iterator.next()).bid.equals(path)) {
					return 2050;
				}       
			}
			
			if (!AccountManager.getInstance().isLoggedIn()) {
				return 2051;
			}
			
			if (mode == 0) {}
			
			// checkPath opens the path again; its type-3 case was already rejected above as 2052,
			// so only its other checks can add new codes here.
			result = this.checkPath(path);
			if (result == 4096) {
				// The task records the mode, the wifiOnly flag, the path and the current account
				// token; commit then starts the manager if it is stopped or paused.
				this.manager.addTask(this.mode, null, wifiOnly, path, AccountManager.getInstance().getToken());
				this.commit();
				return 0;
			} else {
				return result;
			}
		} else {
			return 2049;
		}
	}
	
	/**
	 * Does nothing while started. If the app directory is missing, it dispatches InitFailTask and
	 * returns with started still false, so init can be called again later. A level of -3, for
	 * example, is stored as 0.
	 */
	public void init(Context context, int level, String description) {
		if (!started) {
			if (level < 0) {
				level = 0;
			}
			
			this.context = context;
			this.level = level;
			this.tag = description;
			
			final EventDispatcher eventDispatcher;
			
			if (mode == 0) {
				// Fetched with false, so the result may be null and the dispatch below is guarded.
				eventDispatcher = BucketGroupTwo.getPrimaryInstance().getBucket10(false);
			} else {
				eventDispatcher = BucketGroupTwo.getSecondaryInstance().getBucket10(false);
			}
			
			if (AppDirs.getAppDir(this.context) == null) {
				if (eventDispatcher != null) {
					eventDispatcher.dispatch(new InitFailTask(this, eventDispatcher, Integer.valueOf(257)));
				}
				return;
			}
			
			// AppContext is shared with RecordManager, so whichever initializes first sets the
			// base path and the other skips this step.
			if (!qualeren.addon.context.AppContext.isInitialized()) {
				qualeren.addon.context.AppContext.init(context, AppDirs.getMaterialDir(this.context).getPath());
			}
			
			// Configures the shared publish paths from this context's save-root, upload, temp and
			// temp-upload directories.
			qualeren.addon.publish2.PublishPaths.configure(
				0,
				AppDirs.getSaveRootDir(this.context).getPath(),
				AppDirs.getUploadDir(this.context).getPath(),
				AppDirs.getTempDir(this.context).getPath(),
				AppDirs.getTempUploadDir(this.context).getPath(),
				true);
			
			ShareContentProvider.getInstance().loadContent(this.context);
			// The manager comes from the mode; the stored callback, which may be null, is
			// installed on it now.
			this.manager = mode == 0 ? PublishManager.getInstance() : PublishManager.getPhotoInstance();
			this.manager.setUploader(callback);
			// started is already true when InitDoneTask is dispatched below.
			started = true;
			
			final EventDispatcher doneDispatcher;
			
			if (mode == 0) {
				doneDispatcher = BucketGroupTwo.getPrimaryInstance().getBucket11(false);
			} else {
				doneDispatcher = BucketGroupTwo.getSecondaryInstance().getBucket11(false);
			}
			
			if (doneDispatcher != null) {
				doneDispatcher.dispatch(new InitDoneTask(this, doneDispatcher, Integer.valueOf(0)));
			}
		}
	}
	
	/**
	 * Cancels the manager's task for the item's local path; ignored before init.
	 */
	public final void pauseTask(UploadItem item) {
		if (isStarted()) {
			manager.cancelTask(((UploadItem)item).localPath);
		}
	}
	
	/**
	 * Changes the wifiOnly flag of the task with the item's local path; ignored before init.
	 */
	public void setTaskPaused(UploadItem item, boolean wifiOnly) {
		if (isStarted()) {
			manager.setWifiOnly(((UploadItem)item).localPath, wifiOnly);
		}
	}
	
	/**
	 * If already started, the manager gets the new callback at once; otherwise init installs it
	 * later.
	 */
	public void setCallback(PollSource callback) {
		this.callback = callback;
		if (started) {
			manager.setUploader(this.callback);
		}
	}
	
	/**
	 * Each addListener overload sends one listener type to a fixed bucket of this mode's group:
	 * VoidPollEvent 1, IntPollEvent 2, TokenPollEvent3 3, TokenPollEvent 4, TokenPollEvent2 5,
	 * TokenPollEvent4 6, TokenIntPollEvent 7, TokenIntIntPollEvent 8, TokenIntStringPollEvent 9.
	 * Buckets 10 to 12 carry the init and release events. The getter is called with true and its
	 * result is used without a null check.
	 */
	public final void addListener(VoidPollEvent event) {
		EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket1(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket1(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(IntPollEvent event) {
		EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket2(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket2(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenPollEvent event) {
		EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket4(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket4(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenPollEvent2 event) {
		EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket5(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket5(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenIntPollEvent event) {
		EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket7(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket7(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenIntStringPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket9(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket9(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenIntIntPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket8(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket8(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenPollEvent3 event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket3(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket3(true);
		}
		
		dispatcher.add(event);
	}
	
	public final void addListener(TokenPollEvent4 event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket6(true);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket6(true);
		}
		
		dispatcher.add(event);
	}
	
	public final boolean isStarted() {
		return started;
	}
	
	public int getLevel() {
		return level;
	}
	
	/**
	 * Passes the item's local path to the manager's prioritize, then commit starts a stopped or
	 * paused manager.
	 */
	public final void removeTask(UploadItem item) {
		if (isStarted()) {
			manager.prioritize(((UploadItem)item).localPath);
			commit();
		}
	}
	
	/**
	 * The removeListener overloads use the same bucket mapping as addListener, but fetch with
	 * false and skip the removal when no dispatcher comes back.
	 */
	public final void removeListener(VoidPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket1(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket1(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(IntPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket2(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket2(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket4(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket4(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenPollEvent2 event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket5(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket5(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenIntPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket7(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket7(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenIntStringPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket9(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket9(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenIntIntPollEvent event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket8(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket8(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenPollEvent3 event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket3(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket3(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(TokenPollEvent4 event) {
		final EventDispatcher dispatcher;
		
		if (mode == 0) {
			dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket6(false);
		} else {
			dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket6(false);
		}
		
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public String getTag() {
		return tag;
	}
	
	public final Context getContext() {
		return context;
	}
	
	/**
	 * Reports the manager's progress while started, and 0 otherwise.
	 */
	public int getState() {
		return started ? manager.getProgress() : 0;
	}
	
	/**
	 * Reports 1 before init. Mode 0 asks manager; mode 1 asks the photo instance directly, which
	 * is the same object init stored in manager for that mode.
	 */
	public int getCount() {
		return started ? (mode == 0 ? manager.getConcurrency() : PublishManager.getPhotoInstance().getConcurrency()) : 1;
	}
	
	/**
	 * Reports whether the manager is paused; false before init.
	 */
	public boolean isReady() {
		return started ? manager.isPaused() : false;
	}
	
	/**
	 * Clears callback, started and manager first, so queue methods become no-ops. It then releases
	 * the mode's publish manager and dispatches ReleaseMainTask or ReleaseAuxTask with 0 on bucket
	 * 12. Dispatch happens before the group is cleared, so bucket-12 listeners still receive the
	 * event.
	 */
	public final void release() {
		this.callback = null;
		this.started = false;
		this.manager = null;
		
		if (mode == 0) {
			PublishManager.releasePublish();
			
			EventDispatcher dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket12(false);
			if (dispatcher != null) {
				dispatcher.dispatch(new ReleaseMainTask(this, dispatcher, Integer.valueOf(0)));
			}
			
			BucketGroupTwo.clearPrimaryInstance();
			mainInstance = null;
		} else if (mode == 1) {
			PublishManager.releasePhotoPublish();
			
			EventDispatcher dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket12(false);
			if (dispatcher != null) {
				dispatcher.dispatch(new ReleaseAuxTask(this, dispatcher, Integer.valueOf(0)));
			}
			
			BucketGroupTwo.clearSecondaryInstance();
			auxInstance = null;
		}
	}
	
	public final String getHelpUrl() {
		return "http://www.video-portal.example/about/up.html";
	}
	
	/**
	 * Returns a clone of the manager's task list, or a new empty list before init.
	 */
	public final ArrayList getTasks() {
		return isStarted() ? (ArrayList) (this.manager.tasks.clone()) : new ArrayList();
	}
	
	/**
	 * Pauses the manager and cancels each task by its local path. The loop runs over the copy from
	 * getTasks, so cancelTask can change the manager's own list while iterating.
	 */
	public final void clearTasks() {
		if (isStarted()) {
			ArrayList<UploadItem> tasks = getTasks();
			if (tasks.size() > 0) {
				manager.pause();
				
				Iterator iterator = tasks.iterator();
				while (iterator.hasNext()) {
					UploadItem item = (UploadItem)iterator.next();
					manager.cancelTask(item.localPath);
				}
			}
		}
	}
	
	/**
	 * Returns false before init. Otherwise it calls start2 when the manager is not running or is
	 * paused, and returns true whether or not anything was started.
	 */
	public final boolean commit() {
		if (!isStarted()) {
			return false;
		} else {
			if (!this.manager.isRunning() || this.manager.isPaused()) {
				this.manager.start2();
			}
			
			return true;
		}
	}
}
