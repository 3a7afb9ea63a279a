/*
 * Drives a single Recorder through start, pause, resume, stop and picture commands, and lets each
 * command through only when the state flags allow it. The constructor registers six callback
 * objects with RecorderEvents. Each command sets busy before it calls the device; the matching
 * callback then clears busy, updates prepared or paused, and forwards the event to the listener
 * stored here. Until initialize gets a non-null object, ready stays false and every command is
 * ignored.
 */
package qualeren.addon.camera;

import android.util.Log;

import qualeren.addon.listener.BaseListener;
import qualeren.addon.listener.ClearListener;
import qualeren.addon.listener.FileCallback;
import qualeren.addon.listener.PauseCallback;
import qualeren.addon.listener.PictureCallback;
import qualeren.addon.listener.QualityCallback;
import qualeren.addon.listener.ResumeCallback;
import qualeren.addon.recorder.Recorder;
import qualeren.addon.recorder.RecorderEvents;

public final class CameraController {

    private static final String TAG = CameraController.class.getName();

    /**
     * Static and created at most once by initDevice; it is never replaced afterwards.
     */
    private static Recorder device;

    static CameraController instance;
    /**
     * Set by StartedCallback and cleared by ErrorCallback; stop and pause need it to be true.
     */
    boolean prepared = false;
    boolean paused = false;
    /**
     * True from the moment a command is sent until a callback reports back. While it is true,
     * start, stop, pause, resume and takePicture are ignored, so a device that never reports back
     * blocks them all.
     */
    boolean busy = false;
    private boolean ready = false;
    private boolean initialized = false;

    PauseCallback pauseListener;
    ResumeCallback resumeListener;
    ClearListener startListener;
    FileCallback errorListener;
    PictureCallback pictureListener;
    private BaseListener completionListener;
    QualityCallback progressListener;

    private CameraController() {
        RecorderEvents.getInstance().setStartListener(new StartedCallback(this));
        RecorderEvents.getInstance().setStopListener(new ErrorCallback(this));
        RecorderEvents.getInstance().setResumeListener(new ResumedCallback(this));
        RecorderEvents.getInstance().setPauseListener(new PausedCallback(this));
        RecorderEvents.getInstance().setPictureListener(new SavedCallback(this));
        RecorderEvents.getInstance().setQualityListener(new ProgressCallback(this));
    }

    public static final CameraController getInstance() {

        if (instance == null) {
            instance = new CameraController();
        }

        return instance;
    }

    /**
     * Creates the recorder only if none exists, then marks the controller ready before asking for
     * a quality estimate, because guessVideoQuality does nothing while ready is false.
     */
    private void initDevice(Object object) {
        if (device == null) {
            device = new Recorder(object);
            ready = true;
            guessVideoQuality();
        }
    }

    public void setVideoQuality(int quality) {
        Log.d(TAG, "setVideoQuality");
        Log.d(TAG, "stop");

        if (this.ready) {
            device.setVideoQuality(quality);
        }
    }

    public final void setCompletionListener(BaseListener p) {
        completionListener = p;
    }

    public void setProgressListener(QualityCallback p) {
        this.progressListener = p;
    }

    public final void setPauseListener(PauseCallback p) {
        pauseListener = p;
    }

    public final void setResumeListener(ResumeCallback p) {
        resumeListener = p;
    }

    public final void setStartListener(ClearListener p) {
        startListener = p;
    }

    public final void setErrorListener(FileCallback p) {
        errorListener = p;
    }

    public final void setPictureListener(PictureCallback p) {
        this.pictureListener = p;
    }

    /**
     * A null argument returns without setting initialized, so a later call with a real object can
     * still set up the device. After the first non-null call, further calls do nothing.
     */
    public void initialize(Object p) {

        if (p == null) {
            return;
        }

        if (!initialized) {
            initialized = true;
            initDevice(p);
        }
    }

    public void setOutputPath(String p) {
        if (!ready) {
            return;
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns -1 before the device exists and 0 afterwards.
     */
    public int getState() {
        if (!ready) {
            return -1;
        }

        return 0;
    }

    /**
     * Returns -1 when the device is not ready or a command is still pending; otherwise it returns
     * what device.start returns. Unlike stop, it does not look at prepared.
     */
    public int start() {

        int result = -1;
        Log.d(TAG, "start");

        if (this.ready) {

            if (!busy) {
                busy = true;// ignore twice
                result = device.start();
            }
        }

        return result;
    }

    /**
     * Sends stop only while a recording is prepared and no command is pending; ErrorCallback
     * clears busy when the stop event arrives.
     */
    public void stop() {
        Log.d(TAG, "stop");

        if (this.ready) {
            if (!busy) {
                if (prepared) {
                    busy = true;// ignore twice
                    device.stop();
                }
            }
        }
    }

    /**
     * Acts only while paused; ResumedCallback then clears busy and paused.
     */
    public void resume() {
        Log.d(TAG, "resume");

        if (this.ready) {
            if (!busy) {

                if (paused) {
                    busy = true;// ignore twice
                    device.resume();
                }
            }
        }
    }

    /**
     * Needs a prepared recording that is not already paused; PausedCallback then clears busy and
     * sets paused.
     */
    public void pause() {
        Log.d(TAG, "pause");

        if (this.ready) {
            if (!busy) {
                if (prepared) {
                    if (!paused) {
                        busy = true;// ignore twice
                        device.pause();
                    }
                }
            }
        }
    }

    public void reset() {

    }

    /**
     * Needs only a ready device and no pending command; SavedCallback clears busy once the picture
     * path arrives.
     */
    public void takePicture() {
        Log.d(TAG, "takePicture");

        if (this.ready) {
            if (!busy) {
                busy = true;// ignore twice
                device.takePicture();
            }
        }
    }

    /**
     * Does not check or set busy, so it can run while another command is pending.
     */
    public void guessVideoQuality() {
        Log.d(TAG, "guessVideoQuality");

        if (this.ready) {
            device.guessVideoQuality();
        }
    }

    public final boolean isPrepared() {
        return prepared;
    }

    public final boolean isPaused() {
        return paused;
    }

}
