/*
 * Records display orientation over time as a list of OrientationItems, in one of two modes. Mode 0
 * registers a listener with ServerConfig.ensureAdds() and logs a rotation on each event; mode 1
 * polls once per second through a Timer that posts to PollHandler and logs only changes. start
 * seeds the list with the rotation at time 0; stop detaches the source and hands the list back.
 * All state is static and shared with PollHandler and WindowRotationListener.
 */
package qualeren.addon.recorder2;

import android.os.Handler;

import qualeren.addon.context.AppContext;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.EventListener;
import qualeren.addon.media3.OrientationItem;
import qualeren.addon.toolkit.ServerConfig;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Recorder {
    private static EventListener rotationListener = new WindowRotationListener();
    /**
     * Optional; when set, each recorded rotation is also dispatched through it as an event
     * carrying the rotation.
     */
    static EventDispatcher listener;
    static boolean recording = false;
    static long startTime = 0L;
    /**
     * Created when the class loads, so it is bound to that thread's Looper and PollHandler runs
     * there.
     */
    static Handler handler = new PollHandler();
    static ArrayList segments;
    static int mode = 0;
    /**
     * Last code seen in mode 1; PollHandler compares against it to record only changes.
     */
    static int currentRotation;
    private static Timer timer;

    public Recorder() {
    }

    /**
     * Returns null when not recording; otherwise returns the recorded list, after which Recorder
     * keeps no reference to it.
     */
    public static ArrayList stop() {
        ArrayList result = null;
        if (recording) {
            recording = false;
            if (mode == 0) {
                ServerConfig.ensureAdds().removeListener(rotationListener);
            } else if (mode == 1 && timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }

            result = segments;
            segments = null;
        }

        return result;
    }

    public static void start(int mode) {
        // A second start while recording is ignored, so the mode and start time stay those of the
        // first call.
        if (!recording) {
            recording = true;
            segments = new ArrayList();
            // Every OrientationItem time is measured in milliseconds from this moment.
            startTime = System.currentTimeMillis();
            Recorder.mode = mode;
            int rotation;
            // Modes other than 0 and 1 start recording with an empty list and no source attached.
            if (mode == 0) {
                rotation = ServerConfig.ensureRemovals();
                OrientationItem orientation = new OrientationItem(0L, rotation);
                segments.add(orientation);
                ServerConfig.ensureAdds().addListener(rotationListener);
                if (listener != null) {
                    Integer rotationDegrees = Integer.valueOf(rotation);
                    Event event = new WindowRotationCallback(listener, rotationDegrees);
                    listener.dispatch(event);
                }
            } else if (mode == 1) {
                rotation = DisplayUtil.getGravity(AppContext.getContext());
                currentRotation = rotation;
                OrientationItem orientation = new OrientationItem(0L, currentRotation);
                segments.add(orientation);
                if (listener != null) {
                    Integer rotationDegrees = Integer.valueOf(rotation);
                    Event event = new ScreenRotationCallback(listener, rotationDegrees);
                    listener.dispatch(event);
                }

                // Poll the display rotation once per second.
                if (timer == null) {
                    timer = new Timer();
                    TimerTask task = new TickTask();
                    timer.schedule(task, 1000L, 1000L);
                }
            }
        }

    }
}
