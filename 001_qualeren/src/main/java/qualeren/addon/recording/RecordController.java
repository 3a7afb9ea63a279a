/*
 * Singleton that times a screen recording and turns each start, pause, resume or stop into a
 * request from RequestFactory, dispatching an event on each. The constructor registers
 * CallStateListener and creates the tick handler. startRecording schedules a Timer whose TickTask
 * posts to TickHandler every second to update elapsedSeconds and progress; after five minutes of
 * pause, TickTask signals TimeoutHandler to stop. release unregisters the listener and cancels the
 * timer, and the next getInstance builds a fresh instance.
 */
package qualeren.addon.recording;

import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import qualeren.addon.core.AppManager;
import qualeren.addon.net.ListenerRegistry;
import qualeren.addon.request.RequestFactory;
import qualeren.addon.stats.EventReporter;
import qualeren.addon.status.ProgressReporter;
import qualeren.addon.toolkit.HttpTask;
import qualeren.addon.callback.Callback;

import java.util.Timer;

public class RecordController {
	private static RecordController instance;
	private Callback listener;
	private TelephonyManager telephonyManager;
	private PhoneStateListener phoneListener;
	/**
	 * Static, so TickHandler can write it; stopRecording compares it with the minimum record time.
	 */
	public static int elapsedSeconds = 0;
	/**
	 * Counted up by TickTask while paused and reset to 0 by every start, pause, resume or stop
	 * call.
	 */
	long idleMillis = 0;
	long pausedMillis = 0;
	private long resumeMillis = 0;
	long startMillis = 0;
	private Timer timer;
	private boolean active = true;
	private boolean recording = false;
	/**
	 * Both handlers are made by the constructor, so the first getInstance call must happen on a
	 * thread with a Looper.
	 */
	Handler timeoutHandler = new TimeoutHandler(this);
	Handler tickHandler;
	
	private RecordController() {
		Log.v("ScreenRecorderService.onCreate", "onCreate");
		initPhoneListener();
		initTickHandler();
	}
	
	public static final RecordController getInstance() {
		if (instance == null) {
			instance = new RecordController();
		}
		return instance;
	}
	
	public static void release() {
		if (instance != null) {
			instance.cleanup();
		}
	}
	
	private void cleanup() {
		// Cleared first so the next getInstance builds a new controller.
		instance = null;
		Log.v("ScreenRecorderService.onDestroy", "onDestroy");
		telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
		
		ListenerRegistry.init();
		ListenerRegistry.getInstance().removeListener(this.listener);
		
		if (this.timer != null) {
		    this.timer.cancel();
		    this.timer.purge();
		    this.timer = null;
		}
	}
	
	private void initTickHandler() {
		tickHandler = new TickHandler(this);
	}
	
	private void initPhoneListener() {
		phoneListener = new CallStateListener(this);
		telephonyManager = (TelephonyManager) AppManager.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	public void stopRecording(String path) {
		this.idleMillis = 0;
		recording = false;
		// Cancelling the timer and setting it to null lets the next startRecording schedule a new
		// one and reset the counters.
		if (this.timer != null) {
		    this.timer.cancel();
		    this.timer.purge();
		    this.timer = null;
		}
		ProgressReporter.update(0);
		// Below the minimum time the recording is discarded: RecordSaveTimer starts and a discard
		// request carries StopRecordTask with 514. Otherwise a record event is reported and a save
		// request carries the path.
		if (elapsedSeconds < AppManager.getInstance().getMinRecordTime()) {
			new RecordSaveTimer(this, path).start();
			HttpTask task = RequestFactory.getInstance().discardRecord(false);
			// RequestFactory may return null, and then no event is dispatched.
			if (task != null) {
				task.dispatch(new StopRecordTask(this, task, Integer.valueOf(514)));
			}
		} else {
			EventReporter.onEvent(AppManager.getInstance().getContext(), "record");
			HttpTask task = RequestFactory.getInstance().saveRecord(false);
			if (task != null) {
				task.dispatch(new SaveRecordTask(this, task, path));
			}
		}
	}
	
	public void resumeRecording() {
		this.idleMillis = 0;
		// The next pauseRecording adds the time since this point to pausedMillis.
		resumeMillis = System.currentTimeMillis();
		HttpTask task = RequestFactory.getInstance().resumeRecord(false);
		if (task != null) {
			task.dispatch(new ResumeRecordTask(this, task, Integer.valueOf(1)));
		}
	}
	
	public void pauseRecording() {
		this.idleMillis = 0;
		// Adds the span since the last resume; TickHandler subtracts the running total from the
		// time since startMillis.
		pausedMillis = pausedMillis + (System.currentTimeMillis() - resumeMillis);
		HttpTask task = RequestFactory.getInstance().pauseRecord(false);
		if (task != null) {
			task.dispatch(new PauseRecordTask(this, task, Integer.valueOf(1)));
		}
	}
	
	public void startRecording() {
		this.idleMillis = 0;
		ProgressReporter.update(0);
		// The counters reset only when no timer exists, so a second start while one is running
		// keeps the current timing.
		if (this.timer == null) {
			elapsedSeconds = 0;
			startMillis = System.currentTimeMillis();
			pausedMillis = 0;
			this.timer = new Timer();
			TickTask ticker = new TickTask(this);
			// The first tick comes after 1000 ms and then one every 1000 ms.
			this.timer.schedule(ticker, 1000, 1000);
		}
		recording = true;
		HttpTask task = RequestFactory.getInstance().startRecord(false);
		if (task != null) {
			task.dispatch(new StartRecordTask(this, task, Integer.valueOf(1)));
		}
	}

	/**
	 * Set by startRecording and cleared by stopRecording; pausing does not change it.
	 */
	public final boolean isRecording() {
		return recording;
	}
}
