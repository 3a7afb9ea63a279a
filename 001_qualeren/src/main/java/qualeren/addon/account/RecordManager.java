/*
 * Singleton front end for capture through the shared MediaController. init stores the max duration
 * on every call but wires components only once. The wiring initializes AppContext and the engine,
 * binds six relay singletons between MediaController callbacks and this class's listeners, reads
 * the screen size and sets ready. Most controls check ready and then delegate to MediaController
 * or ModeManager. Quality is limited by screen size and saved in default shared preferences under
 * "record_quality". Listeners go into fixed buckets of BucketGroupThree; release unbinds the
 * relays, announces itself on bucket 11, clears the group and drops the singleton.
 */
package qualeren.addon.account;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import qualeren.addon.callback.FileSavedListener;
import qualeren.addon.callback.OnAudioListener;
import qualeren.addon.callback.OnCompleteListener;
import qualeren.addon.callback.OnDataListener;
import qualeren.addon.callback.OnErrorListener;
import qualeren.addon.callback.OnFileListener;
import qualeren.addon.callback.OnProgressListener;
import qualeren.addon.callback.OnStateListener;
import qualeren.addon.callback.OnTimeListener;
import qualeren.addon.callback.PauseListener;
import qualeren.addon.callback.ProgressListener;
import qualeren.addon.callback.QualityChangeListener;
import qualeren.addon.callback.StartListener;
import qualeren.addon.callback.StopListener;
import qualeren.addon.callback.UploadListener;
import qualeren.addon.media.MediaConfig;
import qualeren.addon.media.MediaController;
import qualeren.addon.context.AppContext;
import qualeren.addon.engine.EngineSession;
import qualeren.addon.engine.EngineSetup;
import qualeren.addon.engine.PollDispatcher;
import qualeren.addon.engine.TokenVerifier;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.EventListener;
import qualeren.addon.mode.ModeManager;
import qualeren.addon.text.IntTextEvent;
import qualeren.addon.text.IntTextEvent2;
import qualeren.addon.text.IntTextEvent3;
import qualeren.addon.text.StringTextEvent;
import qualeren.addon.text.StringTextEvent2;
import qualeren.addon.text.VoidTextEvent;
import qualeren.addon.text.VoidTextEvent2;
import qualeren.addon.text.VoidTextEvent3;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupThree;
import qualeren.addon.relay.CompleteRelay;
import qualeren.addon.relay.IntRelay;
import qualeren.addon.relay.MessageRelay;
import qualeren.addon.relay.ProgressRelay;
import qualeren.addon.relay.ReadyRelay;
import qualeren.addon.relay.StateRelay;
import qualeren.addon.state.StateVoidEvent;
import qualeren.addon.toolkit.MediaFiles;
import qualeren.addon.util.ScreenUtil;

public final class RecordManager {
	private static RecordManager instance;
	
	private Context appContext;
	private String basePath;
	/**
	 * Overwritten by every init call, even when setup has already run.
	 */
	private int maxDuration = 5000;
	/**
	 * Largest screen dimension from ScreenUtil, compared with the limits in isQualitySupported.
	 */
	private int screenWidth;
	/**
	 * Set at the end of setupComponents; most control methods check it.
	 */
	private boolean ready = false;
	/**
	 * Cleared by any successful setQuality, and set back to true when autoSelectQuality falls back
	 * to the default.
	 */
	boolean autoQuality = true;
	/**
	 * Makes setupComponents run once per instance; release drops the instance, so the next one
	 * starts unset.
	 */
	private boolean initialized = false;
	/**
	 * Starts at -1 and is not assigned anywhere else in this class.
	 */
	int pendingQuality = -1;
	
	/**
	 * Created in setupComponents. Six of them become the second target of a relay, and
	 * fileListener is registered with PollDispatcher by autoSelectQuality.
	 */
	private StopListener lifecycleListener;
	private FileSavedListener eventListener;
	private StartListener frameListener;
	private PauseListener stateListener;
	private QualityChangeListener dataListener;
	private UploadListener errorListener;
	private ProgressListener fileListener;
	
	private RecordManager() {
	}
	
	public static final RecordManager getInstance() {
		if (instance == null) {
			instance = new RecordManager();
		}
		return instance;
	}
	
	/**
	 * AppContext and EngineSetup run before the relays are wired, ready is set only after the
	 * wiring, and SessionTaskA is dispatched last, with id 0 on bucket 10.
	 */
	private void setupComponents() {
		BucketGroupThree.getInstance().getBucket9(false);
		
		if (!AppContext.isInitialized()) {
			final Context context = appContext;
			// With no app directory, AppContext gets an empty base path instead of the material
			// directory.
			final String basePath = AppDirs.getAppDir(appContext) != null ? AppDirs.getMaterialDir(appContext).getPath() : "";
			AppContext.init(context, basePath);
		}
		
		EngineSetup.setup(this.appContext, true);
		
		lifecycleListener = new RecorderReleaseListener(this);
		eventListener = new AccountListenerA(this);
		frameListener = new AccountListenerB(this);
		stateListener = new AccountListenerC(this);
		dataListener = new CodeListener(this);
		errorListener = new TokenListener(this);
		fileListener = new ModeListener(this);
		
		// Each MediaController callback goes to a relay singleton whose second target is one of
		// this class's listeners, for example ready to ReadyRelay to RecorderReleaseListener;
		// release sets every second target back to null.
		MediaController.getInstance().setReadyListener(ReadyRelay.getInstance());
		ReadyRelay.getInstance().setSecond(lifecycleListener);
		MediaController.getInstance().setErrorListener(ProgressRelay.getInstance());
		ProgressRelay.getInstance().setSecond(eventListener);
		MediaController.getInstance().setStopListener(IntRelay.getInstance());
		IntRelay.getInstance().setSecond(dataListener);
		MediaController.getInstance().setCompleteListener(CompleteRelay.getInstance());
		CompleteRelay.getInstance().setSecond(frameListener);
		MediaController.getInstance().setProgressListener(StateRelay.getInstance());
		StateRelay.getInstance().setSecond(stateListener);
		MediaController.getInstance().setMessageListener(MessageRelay.getInstance());
		MessageRelay.getInstance().setSecond(errorListener);
		
		// Obtains the session singleton before ready is set.
		EngineSession.getInstance();
		
		screenWidth = ScreenUtil.getMaxScreenSize(appContext);
		ready = true;
		
		final EventDispatcher eventDispatcher = BucketGroupThree.getInstance().getBucket10(false);
		if (eventDispatcher != null) {
			eventDispatcher.dispatch(new SessionTaskA(this, eventDispatcher, Integer.valueOf(0)));
		}
	}
	
	public int getMaxDuration() {
		return maxDuration;
	}
	
	/**
	 * Passes the level to ModeManager only after setup; calls made earlier are dropped.
	 */
	public final void setAudioLevel(int level) {
		if (isReady()) {
			ModeManager.setMode(level);
		}
	}
	
	/**
	 * A second call only changes maxDuration; the application and basePath from the first call
	 * stay.
	 */
	public void init(Application application, int maxDuration, String basePath) {
		this.maxDuration = maxDuration;
		
		if (!initialized) {
			initialized = true;
			this.appContext = application;
			this.basePath = basePath;
			setupComponents();
		}
	}
	
	/**
	 * The addListener overloads send each event type to a fixed bucket: VoidTextEvent3 1,
	 * StringTextEvent2 2, StringTextEvent 3, VoidTextEvent 4, VoidTextEvent2 5, IntTextEvent 6,
	 * IntTextEvent3 7, IntTextEvent2 8, StateVoidEvent 11. The getter is called with true and its
	 * result is used without a null check.
	 */
	public final void addListener(StateVoidEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket11(true);
		dispatcher.add(event);
	}
	
	public final void addListener(IntTextEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket6(true);
		dispatcher.add(event);
	}
	
	public final void addListener(VoidTextEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket4(true);
		dispatcher.add(event);
	}
	
	public final void addListener(VoidTextEvent2 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket5(true);
		dispatcher.add(event);
	}
	
	public final void addListener(IntTextEvent2 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket8(true);
		dispatcher.add(event);
	}
	
	public final void addListener(VoidTextEvent3 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket1(true);
		dispatcher.add(event);
	}
	
	public final void addListener(StringTextEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket3(true);
		dispatcher.add(event);
	}
	
	public final void addListener(StringTextEvent2 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket2(true);
		dispatcher.add(event);
	}
	
	public final void addListener(IntTextEvent3 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket7(true);
		dispatcher.add(event);
	}
	
	/**
	 * Same bucket mapping, fetched with false; nothing happens when the bucket has no dispatcher.
	 */
	public final void removeListener(IntTextEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket6(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(VoidTextEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket4(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(VoidTextEvent2 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket5(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(IntTextEvent2 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket8(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(VoidTextEvent3 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket1(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(StringTextEvent event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket3(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final void removeListener(StringTextEvent2 event) {
		EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket2(false);
		if (dispatcher != null) {
			dispatcher.remove(event);
		}
	}
	
	public final boolean isReady() {
		return ready;
	}
	
	/**
	 * Before setup every value gives false. Quality 1 is always accepted; 2 needs a screen size of
	 * at least 680, 3 at least 800, and 4 or 5 at least 1280; any other value is rejected. For
	 * example, a size of 800 allows 1 to 3 but not 4.
	 */
	public boolean isQualitySupported(int quality) {
		if (!isReady()) {
			return false;
		} else {
			switch (quality) {
				case 1:
					break;
				case 2:
					if (screenWidth < 680) {
						return false;
					}
					break;
				case 3:
					if (screenWidth < 800) {
						return false;
					}
					break;
				case 4:
					if (screenWidth < 1280) {
						return false;
					}
					break;
				case 5:
					if (screenWidth < 1280) {
						return false;
					}
					break;
				default:
					return false;
			}
			return true;
		}
	}
	
	public final Context getContext() {
		return appContext;
	}
	
	/**
	 * Only a supported quality is saved, committed synchronously to preferences and pushed to
	 * MediaController; an unsupported one changes nothing and returns false.
	 */
	public boolean setQuality(int quality) {
		if (isQualitySupported(quality)) {
			autoQuality = false;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("record_quality", quality);
			editor.commit();
			MediaController.getInstance().setQuality(quality);
			return true;
		}
		return false;
	}
	
	/**
	 * Falls back to quality 1 when nothing is saved (-1), or when 5 is saved but the user is
	 * logged out or the token fails TokenVerifier; otherwise it applies the saved value again. A
	 * saved 4 on a screen of size 800 is rejected by setQuality, so MediaController keeps its
	 * current quality. fileListener is registered on every call.
	 */
	public void autoSelectQuality() {
		int quality = getSavedQuality();
		
		boolean needDefault = false;
		
		if (quality < 0) {
			needDefault = true;
		} else if (quality == 5) {
			if (AccountManager.getInstance().isLoggedIn()) {
				if (!TokenVerifier.getInstance().verify(AccountManager.getInstance().getToken())) {
					needDefault = true;
				}
			} else {
				needDefault = true;
			}
		}
		
		if (needDefault) {
			// setQuality has just cleared autoQuality, so the fallback sets it to true again
			// afterwards.
			setQuality(1);
			autoQuality = true;
		} else {
			setQuality(quality);
		}
		
		PollDispatcher.getInstance().register(fileListener);
	}
	
	/**
	 * Reports failures as events on bucket 6 instead of a return value: 258 before setup, 259 when
	 * MediaController is not initialized, 261 with no app directory. It returns silently when the
	 * engine session is active, or when the controller is prepared or has a non-zero status.
	 */
	public final void startRecording() {
		EventDispatcher eventDispatcher = BucketGroupThree.getInstance().getBucket6(false);
		
		if (!isReady()) {
			if (eventDispatcher != null) {
				eventDispatcher.dispatch(new SessionTaskB(this, eventDispatcher, Integer.valueOf(258)));
			}
		} else if (!MediaController.getInstance().isInitialized()) {
			if (eventDispatcher != null) {
				eventDispatcher.dispatch(new ProfileFetchTaskA(this, eventDispatcher, Integer.valueOf(259)));
			}
		} else if (AppDirs.getAppDir(appContext) == null) {
			if (eventDispatcher != null) {
				eventDispatcher.dispatch(new ProfileFetchTaskB(this, eventDispatcher, Integer.valueOf(261)));
			}
		} else {
			if (EngineSession.getInstance().isActive()) {
				return;
			}
			if (MediaController.getInstance().isPrepared() || MediaController.getInstance().getStatus() != 0) {
				return;
			}
			
			// The output path is the video directory, then AppContext.sharePrefix, then a name
			// from MediaFiles.createName(2).
			String time = MediaFiles.createName(2);
			String path = AppDirs.getVideoDir(getInstance().getContext()).getPath() + "/" + AppContext.sharePrefix + time;
			
			MediaController.getInstance().setSource(path);
			MediaController.getInstance().startPlayback();
		}
	}
	
	/**
	 * Stops and then resets MediaController; release also calls this first.
	 */
	public final void stopRecording() {
		if (isReady()) {
			MediaController.getInstance().stopPlayback();
			MediaController.getInstance().reset();
		}
	}
	
	public final void resumeRecording() {
		if (isReady()) {
			MediaController.getInstance().resumePlayback();
		}
	}
	
	public final void pauseRecording() {
		if (isReady()) {
			MediaController.getInstance().pausePlayback();
		}
	}
	
	/**
	 * Reads MediaController's prepared flag; false before setup.
	 */
	public final boolean isRecording() {
		return isReady() ? MediaController.getInstance().isPrepared() : false;
	}
	
	public final boolean isPaused() {
		return isReady() ? MediaController.getInstance().isPaused() : false;
	}
	
	/**
	 * Runs without checking ready. Stops capture, releases the engine session, and detaches the
	 * relays, MediaConfig and the state listener. It then dispatches ProfileFetchTaskC with 0 on
	 * bucket 11 before BucketGroupThree is cleared, so listeners there still receive it. The next
	 * getInstance builds a new manager that needs init.
	 */
	public final void release() {
		stopRecording();
		EngineSession.release();
		
		ReadyRelay.getInstance().setSecond(null);
		ProgressRelay.getInstance().setSecond(null);
		IntRelay.getInstance().setSecond(null);
		CompleteRelay.getInstance().setSecond(null);
		StateRelay.getInstance().setSecond(null);
		MessageRelay.getInstance().setSecond(null);
		
		MediaConfig.getInstance().attach(null);
		MediaController.getInstance().setStateListener((ProgressListener) null);
		
		EventDispatcher eventDispatcher = BucketGroupThree.getInstance().getBucket11(false);
		if (eventDispatcher != null) {
			eventDispatcher.dispatch(new ProfileFetchTaskC(this, eventDispatcher, Integer.valueOf(0)));
		}
		
		BucketGroupThree.clearInstance();
		instance = null;
	}
	
	/**
	 * Reads ModeManager directly, without the ready check that setAudioLevel applies.
	 */
	public final int getAudioLevel() {
		return ModeManager.getMode();
	}
	
	/**
	 * Asks MediaController to capture a picture once ready; takePhoto delegates here.
	 */
	public void refresh() {
		if (isReady()) {
			MediaController.getInstance().capturePicture();
		}
	}
	
	/**
	 * -1 means no quality was ever saved; appContext has to be set, so this needs init first.
	 */
	public int getSavedQuality() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		return prefs.getInt("record_quality", -1);
	}
	
	public int getPendingQuality() {
		return pendingQuality;
	}

	/** The shortest recording kept, in ms (-1: any length). */
	public int getTimeout() {
		// Returns maxDuration as last passed to init, or 5000 if init has not run.
		return getMaxDuration();
	}

	/**
	 * getVolume, applyVolume, takePhoto and getQuality simply forward to getAudioLevel,
	 * setAudioLevel, refresh and getSavedQuality.
	 */
	public final int getVolume() {
		return getAudioLevel();
	}

	public final void applyVolume(int level) {
		setAudioLevel(level);
	}

	public void takePhoto() {
		refresh();
	}

	public int getQuality() {
		return getSavedQuality();
	}

	/** Recording started (slot 1). */
	public final void addListener(OnTimeListener listener) {
		// These callback listeners share buckets 1 to 8 with the text-event overloads above; for
		// example, an OnTimeListener and a VoidTextEvent3 end up in the same bucket-1 dispatcher.
		BucketGroupThree.getInstance().getBucket1(true).add(listener);
	}

	public final void addTimeListener(OnTimeListener listener) {
		addListener(listener);
	}

	public final void removeTimeListener(OnTimeListener listener) {
		remove(BucketGroupThree.getInstance().getBucket1(false), listener);
	}

	/** Screenshot saved, with its path (slot 2). */
	public final void addFileListener(OnFileListener listener) {
		BucketGroupThree.getInstance().getBucket2(true).add(listener);
	}

	public final void removeFileListener(OnFileListener listener) {
		remove(BucketGroupThree.getInstance().getBucket2(false), listener);
	}

	/** Recording saved, with its path (slot 3). */
	public final void addListener(OnProgressListener listener) {
		BucketGroupThree.getInstance().getBucket3(true).add(listener);
	}

	public final void addProgressListener(OnProgressListener listener) {
		addListener(listener);
	}

	public final void removeProgressListener(OnProgressListener listener) {
		remove(BucketGroupThree.getInstance().getBucket3(false), listener);
	}

	/** Recording paused (slot 4). */
	public final void addListener(OnDataListener listener) {
		BucketGroupThree.getInstance().getBucket4(true).add(listener);
	}

	public final void addDataListener(OnDataListener listener) {
		addListener(listener);
	}

	public final void removeDataListener(OnDataListener listener) {
		remove(BucketGroupThree.getInstance().getBucket4(false), listener);
	}

	/** Recording resumed (slot 5). */
	public final void addListener(OnErrorListener listener) {
		BucketGroupThree.getInstance().getBucket5(true).add(listener);
	}

	public final void addErrorListener(OnErrorListener listener) {
		addListener(listener);
	}

	public final void removeErrorListener(OnErrorListener listener) {
		remove(BucketGroupThree.getInstance().getBucket5(false), listener);
	}

	/** An error code (slot 6). */
	public final void addListener(OnAudioListener listener) {
		BucketGroupThree.getInstance().getBucket6(true).add(listener);
	}

	public final void addAudioListener(OnAudioListener listener) {
		addListener(listener);
	}

	public final void removeAudioListener(OnAudioListener listener) {
		remove(BucketGroupThree.getInstance().getBucket6(false), listener);
	}

	/** The time recorded, in ms (slot 7). */
	public final void addListener(OnCompleteListener listener) {
		BucketGroupThree.getInstance().getBucket7(true).add(listener);
	}

	public final void addCompleteListener(OnCompleteListener listener) {
		addListener(listener);
	}

	public final void removeCompleteListener(OnCompleteListener listener) {
		remove(BucketGroupThree.getInstance().getBucket7(false), listener);
	}

	/** The audio mode (slot 8). */
	public final void addStateListener(OnStateListener listener) {
		// Bucket 8 also holds IntTextEvent2 listeners.
		BucketGroupThree.getInstance().getBucket8(true).add(listener);
	}

	public final void removeStateListener(OnStateListener listener) {
		remove(BucketGroupThree.getInstance().getBucket8(false), listener);
	}

	/**
	 * Shared by the callback removers: a getter called with false may return null, and then there
	 * is nothing to remove.
	 */
	private static void remove(EventDispatcher dispatcher, EventListener listener) {
		if (dispatcher != null) {
			dispatcher.remove(listener);
		}
	}
}
