/*
 * Runs the recording clock as a lazily created singleton. startTimer starts a java.util.Timer
 * whose TickTask fires each second after a one-second delay. Each tick updates the static
 * elapsedMs through tickHandler and counts paused seconds toward stopHandler. startRecording
 * cancels the timer and, by comparing elapsedMs with RecordManager's timeout, either restarts
 * recording or reports the finished one. Each step dispatches a callback to a CallbackHost from
 * LazyBeanHolderC or LazyBeanHolderE and is skipped when that host is null.
 */
package qualeren.addon.recorder;

import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import qualeren.addon.account.RecordManager;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderC;
import qualeren.addon.dialog2.LazyBeanHolderE;
import qualeren.addon.settings.PositionSetting;
import qualeren.addon.stat.StatReporter;

import java.util.Timer;

public class RecordController {

    private Timer timer;
    private boolean enabled = true;
    private static RecordController ourInstance;
    Handler tickHandler;
    public static int elapsedMs;
    long idleMs = 0;
    Handler stopHandler = new RecordStopHandler(this);
    long pausedTotalMs = 0;
    private long pauseStartMs = 0;
    private TelephonyManager telephony;
    private PhoneStateListener phoneListener;
    private boolean paused = false;
    long startTimeMs = 0;

    /**
     * The first call builds the instance, which reads RecordManager's context, so RecordManager
     * must already hold one.
     */
    public static final RecordController getInstance()
    {
        if (null == ourInstance) {
            ourInstance = new RecordController();
        }
        return ourInstance;
    }

    /**
     * Both handlers use the no-argument Handler constructor, so their messages run on the looper
     * of the thread that first calls getInstance.
     */
    private RecordController() {
        Log.v("ScreenRecorderService.onCreate", "onCreate");

        initPhoneListener();
        initTickHandler();
    }

    private void initTickHandler() {
        tickHandler = new TickHandler(this);
    }

    private void initPhoneListener() {
        phoneListener = new PhoneCallListener(this);

        RecordManager clazz = RecordManager.getInstance();
        Context c = clazz.getContext();
        telephony = (TelephonyManager)c.getSystemService("phone");
        // Registers PhoneCallListener with the telephony service using event mask 32.
        telephony.listen(phoneListener, 32);
    }

    public void startRecording(String s)
    {
        idleMs = 0;

        // Dropping the timer makes isTiming false, so the next startTimer resets elapsedMs and the
        // pause totals.
        if (timer != null)
        {
            timer.cancel();
            timer.purge();

            timer = null;
        }

        PositionSetting.setSide(0);
        // elapsedMs holds the last tick's value. Below the timeout (say 30000 against 60000) the
        // recording restarts and listeners get code 514; at or above it the recording is passed on
        // as finished.
        if (elapsedMs < RecordManager.getInstance().getTimeout())
        {
            StartRecordingThread runnable = new StartRecordingThread(this, s);
            runnable.start();

            CallbackHost callback = LazyBeanHolderC.getInstance().getSixth(false);
            if (callback != null) {
                callback.dispatch(new RecordRestartCallback(this, callback, Integer.valueOf(514)));
            }
        } else
        {
            StatReporter.recordEvent(RecordManager.getInstance().getContext(), "record");

            // The cache's path listeners (the toolbar's record bar, the ball's thumbnail) hear the saved
            // recording first.
            CallbackHost saved = LazyBeanHolderE.getInstance().getFourth(false);
            if (saved != null) {
                saved.dispatch(new RecordLaunchCallback(this, saved, s));
            }
            CallbackHost callback = LazyBeanHolderC.getInstance().getThird(false);
            if (callback != null) {
                callback.dispatch(new RecordLaunchCallback(this, callback, s));
            }
        }
    }

    public void resumeRecording()
    {
        idleMs = 0;
        // Stamps the time and sets paused; pauseRecording later adds the time since this stamp to
        // pausedTotalMs, which TickHandler subtracts.
        pauseStartMs = System.currentTimeMillis();
        paused = true;

        CallbackHost callback = LazyBeanHolderC.getInstance().getFourth(false);
        if (callback != null) {
            callback.dispatch(new RecordResumeCallback(this, callback, Integer.valueOf(1)));
        }
    }

    public void pauseRecording()
    {
        idleMs = 0;
        pausedTotalMs += System.currentTimeMillis() - pauseStartMs;
        paused = false;

        CallbackHost callback = LazyBeanHolderC.getInstance().getFifth(false);
        if (callback != null) {
            callback.dispatch(new RecordPauseCallback(this, callback, Integer.valueOf(1)));
        }
    }

    public void startTimer()
    {
        idleMs = 0;
        PositionSetting.setSide(0);
        // A running timer is kept, so a repeat call neither resets the clock nor schedules a
        // second TickTask, but the start callback still goes out.
        if (timer == null)
        {
            elapsedMs = 0;
            startTimeMs = System.currentTimeMillis();
            pausedTotalMs = 0;
            paused = false;

            timer = new Timer();
            TickTask task = new TickTask(this);
            timer.schedule(task, 1000, 1000);
        }

        CallbackHost callback = LazyBeanHolderC.getInstance().getFirst(false);
        if (callback != null) {
            callback.dispatch(new RecordTimerStartCallback(this, callback, Integer.valueOf(1)));
        }
    }

    public final boolean isPaused()
    {
        return paused;
    }

    /** True from startTimer until the recording is handed in through startRecording. */
    public final boolean isTiming()
    {
        return timer != null;
    }
}
