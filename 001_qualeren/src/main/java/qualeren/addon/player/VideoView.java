/*
 * Wraps one MediaPlayer and drives the player UI around it. play() resets state, prepares the
 * source asynchronously and starts a five-second check loop. MediaPlayer callbacks then update
 * sizing, rotation, the loading view and the error text. A 500 ms Timer task and a Handler on the
 * constructing thread feed the seek bar and time labels while playing, and the helper runnables
 * and listeners in this package read and write its package-private fields directly. Control
 * visibility is tracked through the control bar's alpha, and while the error view is visible the
 * loading and toggle methods leave the UI unchanged.
 */
package qualeren.addon.player;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.privetix.apvideoplayer.R;

import qualeren.addon.config.GravityConstants;
import qualeren.addon.config.PlayerConfig;
import qualeren.addon.config.SubtitleItem;
import qualeren.addon.layout.AnimationCallback;
import qualeren.addon.layout.BarLayoutHandler;
import qualeren.addon.subtitle.SubtitleView;
import qualeren.addon.util.TimeFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VideoView implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, AnimationCallback {

    protected final String logTag = "info--VideoView";

    /**
     * Null whenever no progress task is scheduled. startTimer checks this so it never schedules a
     * second task on the same timer.
     */
    private TimerTask progressTask;
    /**
     * stopTimer sets this to null because a cancelled java.util.Timer can't accept new tasks;
     * startTimer then builds a fresh one.
     */
    private Timer timer = new Timer();
    /**
     * Created lazily by startCheckTimeout and dropped by clearCheckHandler. checkRunnable holds
     * only the most recently posted check so that it can be removed.
     */
    Handler checkHandler;
    Runnable checkRunnable;
    protected int viewHeight, viewWidth;
    private int scaledWidth, scaledHeight, videoWidth, videoHeight;
    private PlayerConfig config;
    /**
     * True from a successful onPrepared until showMessage reports an error or resetPlayer runs.
     * seekTo, pause and the toggle's playback branch do nothing while it is false.
     */
    public boolean prepared;
    /**
     * Set when playback reaches the end. It makes the toggle restart from the beginning and keeps
     * the duration label on reset; seekTo and onPrepared clear it.
     */
    boolean completed;
    protected boolean dataLoaded, seeking, stopped = false;
    /**
     * Raw list of SubtitleItem entries used as orientation segments. onPrepared may insert a
     * leading entry into the very list passed to setRotationSegments.
     */
    protected ArrayList rotationSegments;
    private Handler handler;
    protected SubtitleView playerHost;
    private View loadingView;

    /**
     * rotationAngle is 0 for portrait sources and 90 otherwise. rotationOffset and baseRotation
     * come from the configured gravity, and their difference picks the fit method in
     * resetVideoSize.
     */
    protected int rotationAngle, baseRotation = 0, rotationOffset, rotationDegrees;
    protected int leftMargin, topMargin;
    protected View videoSurfaceView, controlsView;
    private View toggleView;
    /**
     * Delay before the control bar fades after a tap reveals it.
     */
    protected final int hideDelayMs = 3000;
    private final int fadeDurationMs = 50;
    protected boolean controlsVisible = false;
    protected Uri videoUri;
    protected Surface surface;
    protected int currentPosition = 0;
    int duration = 0;
    protected Context context;
    Handler progressHandler;
    protected FrameLayout rootLayout;
    /**
     * Holds a ShowControlsRunnable, which fades the control bar out. It is posted with hideDelayMs
     * and removed by cancelHideControls and release.
     */
    protected Runnable hideControlsRunnable;
    protected BarLayoutHandler helper;
    protected TextView errorView;
    /**
     * A segmentIndex of -1 means no rotation segment has been looked up yet. bufferedPercent keeps
     * the last buffering percentage, which onAuthTimeout uses to choose its message. lastPosition
     * is the playback position at the previous buffering callback.
     */
    private int retryCount, segmentIndex = -1, bufferedPercent, lastPosition;
    protected String videoUrl;
    protected SubtitleItem currentSegment;
    SeekBar seekBar;
    ObjectAnimator fadeAnimator;
    TextView currentTimeView, durationView;
    private boolean loadingShown = false;
    /**
     * The MediaPlayer itself. It is replaced when the media server dies and set to null by
     * release.
     */
    public MediaPlayer defaultUri;
    protected LinearLayout controlLayout;
    /**
     * True from play() until onPrepared sees a non-zero video size or onAuthTimeout gives up. It
     * changes how onError and the toggle react.
     */
    boolean authPending;
    /**
     * Wall-clock time of the last play() call, which starts the 60-second timeout window.
     */
    long startTime;

    /**
     * The time labels are looked up before initPlayer because it writes to them. The control bar
     * starts invisible. The controls, loading, error and toggle views must be set before play(),
     * because resetPlayer and the callbacks dereference them.
     */
    public VideoView(LinearLayout controlLayout, SubtitleView root) {
        Log.i(logTag, "VideoView");
        hideControlsRunnable = new ShowControlsRunnable(this);
        progressHandler = new PlayerMessageHandler(this);
        this.controlLayout = controlLayout;
        this.controlLayout.setVisibility(View.INVISIBLE);
        this.playerHost = root;
        this.rootLayout = (FrameLayout) root.getRoot();
        this.seekBar = (SeekBar) this.controlLayout
                .findViewById(R.id.skbProgress);
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        this.currentTimeView = (TextView) this.controlLayout
                .findViewById(R.id.tvHeadTime);
        this.durationView = (TextView) this.controlLayout
                .findViewById(R.id.tvDuration);
        initPlayer();

        this.helper = new BarLayoutHandler();

        root.getSubTitleView().addTextChangedListener(new SubtitleWatcher(this));
    }
    /**
     * Ticks every 500 ms, starting immediately. Calling it while a task is scheduled does nothing,
     * so repeated resets don't stack tasks.
     */
    private void startTimer() {
        Log.i(logTag, "startTimer");
        if(timer==null)
        {
            timer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new ProgressTimerTask(this);
            timer.schedule(progressTask, 0, 500);
        }
    }

     /**
      * Cancels the whole Timer, not only the task, then drops both references so the next
      * startTimer rebuilds them. A second call finds both null and does nothing.
      */
     final void stopTimer() {
        Log.i(logTag, "stopTimer");
        if (timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }

        if (progressTask != null) {
            this.progressTask.cancel();
            this.progressTask = null;
        }

    }

    /**
     * Each call posts a new AuthTimeoutRunnable five seconds out, and that runnable calls back
     * here. The result is a chain of checks every five seconds that ends with onAuthTimeout once
     * more than 60 seconds have passed since startTime.
     */
    final void startCheckTimeout() {
        Log.i(logTag, "checkTimes");
        if(checkHandler == null){
            checkHandler = new Handler();
        }
        checkRunnable=new AuthTimeoutRunnable(this);
        checkHandler.postDelayed(checkRunnable, 5000);

    }
    /**
     * Does nothing once onPrepared has cleared authPending. Otherwise it gives up: if some data
     * was buffered, the source is reported as unplayable and stopped; if nothing was buffered,
     * only the load error message is shown.
     */
    final void onAuthTimeout() {
        Log.i(logTag, "authFailed:" + authPending);
        if (authPending) {
            authPending = false;
            if(bufferedPercent > 0){
                this.showMessage(R.string.cannot_play_video);
                this.stop();
            }else{
                this.showMessage(R.string.load_error_msg);
            }

        }
    }

    private void showLayout(boolean isLoading) {
        Log.i(logTag, "showLayout:" + isLoading);
        if (isLoading) {
            this.showLoadingUI(true);
        } else {
            this.showLoadingUI(false);
        }
    }

    /**
     * While an error is shown, this returns before recording the state, so loadingShown keeps its
     * old value. The loading view is only made visible here when the controls view is not visible.
     */
    private void showLoadingUI(boolean visible)
    {
        if (errorView.getVisibility()==View.VISIBLE) {
            Log.i(logTag, "错误提示信息-showLoadingUI");
            return;
        }
        Log.i(logTag, "showLoadingUI:" + visible);
        loadingShown = visible;
        if (loadingShown) {
            if(controlsView.getVisibility()!= View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
        } else {
            if(loadingView.getVisibility() != View.GONE){
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    private void setSecondaryProgress(int ll) {
        seekBar.setSecondaryProgress(ll);
    }

    /**
     * Puts the view back into its before-prepare state for a new source. It clears the error,
     * shows loading, hides the toggle, restarts the progress timer and passes -1 to the host's
     * setTime. segmentIndex goes back to -1, so the next rotation lookup starts again from the
     * middle.
     */
    private void resetPlayer() {
        Log.i(logTag, "resetPlayer");
        currentPosition=0;
        duration=0;
        TimeFormatter.forceHours=false;
        retryCount = 0;
        prepared = false;
        stopped = false;
        PlayerConfig.getInstance().changed=false;
        this.resetTimeText();
        this.showMessage(0);
        showLayout(true);
        showToggleButton(false);
        this.setSecondaryProgress(0);
        this.startTimer();
        bufferedPercent = 0;
        this.seeking=false;
        this.segmentIndex = -1;
        this.playerHost.setTime(-1);
    }
    /**
     * Creates a MediaPlayer and registers this object for each callback it uses. It touches only
     * the player and the time labels, which lets onError call it again after the media server
     * dies.
     */
    private void initPlayer() {
        Log.i(logTag, "initPlayer");
        defaultUri = new MediaPlayer();
        defaultUri.setAudioStreamType(AudioManager.STREAM_MUSIC);
        defaultUri.setOnBufferingUpdateListener(this);
        defaultUri.setOnPreparedListener(this);
        defaultUri.setOnVideoSizeChangedListener(this);
        defaultUri.setOnCompletionListener(this);
        defaultUri.setOnErrorListener(this);
        defaultUri.setOnSeekCompleteListener(this);

        this.resetTimeText();

        Log.i("mediaPlayer", "surface created");
    }

    /**
     * Scales the surface view to fit the video's aspect ratio inside viewWidth x viewHeight. For a
     * 1920x1080 video in a 1000x1000 view, the ratio 1.78 exceeds 1, so the width fills 1000 and
     * the height becomes 562, giving scales 1.0 and 0.562. With an unknown video size, the
     * previous scaled size is reused.
     */
    private void applyFitScale() {
        if (this.videoHeight > 0 && this.videoWidth > 0) {
            float videoRatio = (float) videoWidth / videoHeight;
            if (videoRatio > (float) viewWidth / viewHeight) {
                this.scaledWidth=viewWidth;
                this.scaledHeight=(int) (this.scaledWidth/videoRatio);
            }else{
                this.scaledHeight=viewHeight;
                this.scaledWidth=(int)(videoRatio*this.scaledHeight);
            }
        }
        videoSurfaceView.setScaleX((float) scaledWidth / viewWidth);
        videoSurfaceView.setScaleY((float) scaledHeight / viewHeight);
    }

    /**
     * Performs the same fit with the video's sides swapped: the ratio is height over width, and
     * the scaled height goes to the X scale while the scaled width goes to Y. For 1920x1080 in a
     * 1000x2000 view, 0.5625 beats 0.5, so scaledWidth is 1000 and scaledHeight is 1777, giving X
     * 1.777 and Y 0.5.
     */
    private void applyFitScaleRotated() {
        if (this.videoHeight > 0 && this.videoWidth > 0) {
            float videoRatio = (float) videoHeight / videoWidth;
            if (videoRatio > (float) viewWidth / viewHeight) {
                this.scaledWidth=viewWidth;
                this.scaledHeight=(int) (this.scaledWidth/videoRatio);
            }else{
                this.scaledHeight=viewHeight;
                this.scaledWidth=(int)(videoRatio*this.scaledHeight);
            }
        }
        videoSurfaceView.setScaleX((float) scaledHeight / viewWidth);
        videoSurfaceView.setScaleY((float) scaledWidth / viewHeight);
    }

    /**
     * The duration label is kept after completion, so a finished video still shows its length.
     */
    private void resetTimeText() {
        currentTimeView.setText("00:00");
        if (!this.completed)
            this.durationView.setText("00:00");
    }

    @Override
    public void onEnd() {
    }

    /**
     * Finds the segment in effect at time plus the configured start position, scanning from the
     * last found index. It moves forward while later entries start at or before that time, or
     * backward to the first entry at or before it. This yields the last segment not after the time
     * only if the list is in ascending time order. With times 0, 10, 20, 30 and time 25, the first
     * call picks index 2, recurses and stops at 30; a later call with 5 walks back to index 0.
     */
    protected void updateRotationSegment(int time) {
        boolean forward = true;
        if (rotationSegments == null || rotationSegments.size() == 0) {
            return;
        }
        int adjustedTime = time + getConfig().startPosition;
        Log.e(logTag,"------analysisTime: " + adjustedTime);

        if (this.currentSegment != null) {
            if (this.currentSegment.getTime() > adjustedTime) {
                forward = false;
            }
            // Already at the last segment while moving forward, so nothing can change.
            if (forward && this.segmentIndex + 1 >= rotationSegments.size()) {
                return;
            }
        }
        // first lookup starts from the middle of the list
        if (this.segmentIndex == -1) {
            this.segmentIndex = (int) Math.floor(rotationSegments.size() / 2);
            this.currentSegment = (SubtitleItem) rotationSegments
                    .get(this.segmentIndex);
            // The recursive call compares from this middle entry and scans in whichever direction
            // the time requires.
            updateRotationSegment(time);
            return;
        }
        if (forward) {
            for (int ii = this.segmentIndex + 1; ii < rotationSegments.size(); ii++) {
                SubtitleItem item = (SubtitleItem) rotationSegments.get(ii);
                if (item.getTime() > adjustedTime) {
                    Log.e("analysisTime :: ","rotation ----- "+ currentSegment.getOrientation());
                    return;
                }
                this.segmentIndex = ii;
                this.currentSegment = item;
            }
        } else {
            // If no earlier entry starts at or before the time, the current segment is left
            // unchanged.
            for (int ii = this.segmentIndex - 1; ii >= 0; ii--) {
                SubtitleItem item = (SubtitleItem) rotationSegments.get(ii);
                if (item.getTime() <= adjustedTime) {
                    this.segmentIndex = ii;
                    this.currentSegment = item;
                    Log.e("analysisTime :: ","rotation ----- "+ currentSegment.getOrientation());
                    return;
                }
            }
        }
    }


    public void setControlsView(View view) {
        controlsView = view;
    }

    public void setErrorView(TextView error) {
        errorView = error;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setRotationSegments(Object rotationSegment) {
        // The argument must be an ArrayList of SubtitleItem, or a ClassCastException follows here
        // or during the lookups.
        this.rotationSegments = (ArrayList) rotationSegment;
    }


    /**
     * Records the start of the timeout window and marks the load as pending before preparing, so
     * the check loop measures from this call. url must be non-null, because preparePlayer calls
     * isEmpty on it.
     */
    public void play(String url) {
        startTime = System.currentTimeMillis();
        authPending=true;
        videoUrl = url;
        this.preparePlayer(url, null, null);
        startCheckTimeout();
    }

    /**
     * Resets the UI first, then loads either url or, when url is empty, the context and uri. Until
     * dataLoaded is true, it only stores context and uri and returns without touching the player.
     * prepareAsync reports back through onPrepared or onError. Exceptions thrown here are only
     * printed, which leaves the pending check loop to show the load error.
     */
    protected void preparePlayer(String url, Context context, Uri uri) {
        Log.i(logTag, "playVideo");
        resetPlayer();
        if (defaultUri != null) {
            if (!dataLoaded) {
                this.context = context;
                this.videoUri = uri;
                return;
            }
            try {
                defaultUri.reset();
                if(!url.isEmpty()) {
                   defaultUri.setDataSource(url);
                } else{
                    defaultUri.setDataSource(context, uri);
                }

                defaultUri.prepareAsync();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    protected void onStateChanged(boolean control) {
    }

    @Override
    public void onStart() {
    }

    /**
     * Called from progress ticks and seeks with the position in milliseconds.
     */
    protected void checkVideoRotation(int time) {
        Log.i(logTag,"checkVideoRotation" );
        if (this.rotationSegments == null || this.rotationSegments.size() == 0) {
            return;
        }
        this.updateRotationSegment(time);
    }
    public void setLoadingView(View view) {
        loadingView = view;
    }

    protected void onDisplayChanged(boolean controls) {
    }

    public void setVideoVisibility(int visibility) {
        videoSurfaceView.setVisibility(visibility);
    }
    
    public void setToggleView(View view) {
        toggleView = view;
        // PlayToggleListener reads and writes this object's fields directly.
        toggleView.setOnClickListener(new PlayToggleListener(this));
    }
    
    /**
     * Showing the toggle hides the loading view. Hiding it shows the loading view again when
     * loadingShown says loading was last requested. Nothing changes while the error view is
     * visible.
     */
    protected void showToggleButton(boolean visible) {
        if (errorView.getVisibility()==View.VISIBLE) {
            Log.i(logTag, "错误提示信息-showToggleBtn1");
            return;
        }
        Log.i(logTag, "showToggleBtn1");
        if (visible) {
            controlsView.setVisibility(View.VISIBLE);
            if(loadingView.getVisibility() == View.VISIBLE){
                loadingView.setVisibility(View.GONE);
            }
        } else {
            if(loadingShown){
                loadingView.setVisibility(View.VISIBLE);
            }

            controlsView.setVisibility(View.INVISIBLE);
        }
    }
    public boolean isPlaying(){
        // Returns false after release, when the player reference is null.
        return defaultUri!=null?defaultUri.isPlaying():false;
    }
    /**
     * Has no body here, and nothing in this class calls start on the player. Continuing playback
     * from onPrepared, onError and the toggle therefore depends on an override.
     */
    public void resumePlayback() {

    }
    /**
     * Ignored before prepare. It stops the progress timer so ticks don't move the bar during the
     * seek; onSeekComplete hides the loading view and restarts the timer. Clearing completed means
     * a later tap resumes instead of restarting.
     */
    public void seekTo(int position) {
        if (!this.prepared) {
            Log.i(logTag, "No-seekTo");
            return;
        }

        Log.i(logTag, "seekTo");

        this.seeking = true;
        this.stopTimer();
        if (controlsView.getVisibility() != View.VISIBLE) {
            this.showLayout(true);
        }
        this.completed = false;
        defaultUri.seekTo(position);
    }
    public void onViewBound(View view) {
        
    }

    /**
     * Does nothing unless prepared and playing. After pausing, it shows the toggle, cancels any
     * pending fade and makes the bar fully opaque, so the controls stay up while paused.
     */
    public void pause() {
        Log.i(logTag, "pause");
        if (this.prepared && defaultUri.isPlaying()) {
            defaultUri.pause();
            showToggleButton(true);
            if(loadingView.getVisibility() == View.VISIBLE){
                showLayout(false);
            }
            this.cancelHideControls();
            controlLayout.setAlpha(1);
        }      
    }

    /**
     * An id of 0 clears and hides the error text. Any other value is a string resource: it marks
     * the player unprepared, hides the controls and loading views and stops the timer. The error
     * then blocks showLoadingUI and showToggleButton until a call with 0.
     */
    public void showMessage(int msgId){
        Log.i(logTag, "showMsg:"+msgId);
        if(msgId == 0)
        {
            errorView.setText("");
            errorView.setVisibility(View.INVISIBLE);
        }
        else{
            this.prepared = false;
            errorView.setText(msgId);
            errorView.setVisibility(View.VISIBLE);
            controlsView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            this.stopTimer();
        }
    }

    /**
     * Always ends the timer and the check loop. The player is paused, rewound and reset only when
     * prepared, and after reset it needs a new data source and a new prepare before it can play.
     */
    public void stop() {
        Log.i(logTag, "stop");
        this.stopped = true;
        this.stopTimer();
        clearCheckHandler();
        if (defaultUri != null && prepared) {
            defaultUri.pause();
            defaultUri.seekTo(0);
            this.seekBar.setProgress(0);
            showToggleButton(true);
            defaultUri.reset();
        }
        this.cancelHideControls();
        controlLayout.setAlpha(1);
    }

    /**
     * With config enabled, the choice follows rotationAngle. Otherwise it depends on whether
     * baseRotation minus rotationOffset is a multiple of 180. For 90 and 90 the difference 0
     * selects applyFitScale; with offset 0 it is 90 and selects the swapped fit. Java's % keeps
     * the sign, so -180 still gives 0.
     */
    protected void resetVideoSize() {
        Log.i(logTag, "resetVideoSize");
        if (getConfig().enabled) {
            if (this.rotationAngle == 0) {
                applyFitScale();
            } else {
                applyFitScaleRotated();
            }
        } else if ((this.baseRotation - this.rotationOffset) % 180 == 0) {
            applyFitScale();
        } else {
            applyFitScaleRotated();
        }

    }

    /**
     * Re-fits the video and then calls the onStateChanged hook with false.
     */
    protected void refreshLayout() {
        if (getConfig().enabled) {
            this.resetVideoSize();
        } else {
            this.resetVideoSize();
        }
        onStateChanged(false);
    }


    public int getBaseRotation() {
        return this.baseRotation;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    public int getCurrentPosition(){
        return defaultUri.getCurrentPosition();
    }

    public long getDuration(){
        // Returns 0 before prepare, so an idle or reset player reports no duration.
        return prepared ? defaultUri.getDuration(): 0;
    }

    public PlayerConfig getConfig() {
        // Falls back to the shared PlayerConfig when none was set.
        if (config == null) {
            config = PlayerConfig.getInstance();
        }
        return config;
    }


    /**
     * Frees the player and nulls it, then removes the pending fade, the progress timer and the
     * check loop. Afterwards isPlaying returns false and ProgressTimerTask skips its work.
     */
    public void release() {
        Log.i(logTag, "release");
        if (defaultUri != null) {
            defaultUri.release();
            defaultUri = null;
        }
        if (handler != null && hideControlsRunnable != null)
            handler.removeCallbacks(hideControlsRunnable);
        this.stopTimer();
        clearCheckHandler();
    }

    /**
     * Buffering callbacks double as a stall detector. If the position hasn't moved since the last
     * callback, the loading view is shown unless the play controls are up; otherwise it is hidden,
     * and it is also hidden at 100%. The percentage fills the secondary progress and is kept for
     * onAuthTimeout.
     */
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
        Log.i(logTag, "onBufferingUpdate：" + defaultUri.getDuration());
        this.bufferedPercent = percent;
        this.setSecondaryProgress(percent);
        int duration = defaultUri.getDuration();
        // videoProgress feeds only the log line below.
        int videoProgress = duration > 0 ? this.seekBar.getMax()
                * defaultUri.getCurrentPosition()
                / duration : 0;
        if(percent == 100){
            showLayout(false);
        }else {
            if (this.lastPosition == defaultUri.getCurrentPosition()) {
               if(controlsView.getVisibility() != View.VISIBLE) {
                   showLayout(true);
               }
            } else {
                showLayout(false);
            }
            this.lastPosition = defaultUri.getCurrentPosition();

            Log.i(logTag, (videoProgress) + "% play" + percent + "% buffer");
        }
    }

    /**
     * Acts only when prepared. It shows the toggle, marks the end so the next tap restarts, stops
     * the ticks, and pins the bar and time label at the end.
     */
    public void onCompletion(MediaPlayer mp) {
        Log.i(logTag, "onCompletion："+prepared);
        if(this.prepared) {
            showToggleButton(true);
            this.completed = true;
            this.stopTimer();
            seekBar.setProgress(this.seekBar.getMax());

            currentTimeView.setText(TimeFormatter.formatTime(this.duration));
        }
    }

    /**
     * Returning true tells MediaPlayer the error was handled, so OnCompletionListener isn't
     * called. The default branch and unmatched unknown errors return false, which leads to
     * onCompletion.
     */
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.i(logTag, "onError" + what + "-" + extra);
        switch (what) {
            // Error code -38 leads to resumePlayback while seeking or while the load is pending.
            // Otherwise the player is reset and the load error is shown.
            case -38:
                if(this.seeking){
                    resumePlayback();
                }else{
                    Log.i(logTag, "checkTimeBol:" + authPending);
                    if (!authPending) {
                        mp.reset();
                        showMessage(R.string.load_error_msg);
                    } else {
                        resumePlayback();
                    }
                }
                return true;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_SYSTEM:
                        showMessage(R.string.cannot_play_video);
                        stop();
                        return true;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        showMessage(R.string.cannot_play_video);
                        stop();
                        // Same as the system error case, but also resets the player.
                        mp.reset();
                        return true;
                }
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                // After the media server dies the old instance is unusable, so it is released and
                // a new one is created with the same listeners. The new one has no data source
                // until play() runs again.
                showMessage(R.string.cannot_play_video);
                mp.release();
                initPlayer();
                // The new player gets the view's surface again (TextureVideoView keeps it in surface).
                if (surface != null) {
                    defaultUri.setSurface(surface);
                } else if (videoSurfaceView instanceof SurfaceView) {
                    defaultUri.setDisplay(((SurfaceView) videoSurfaceView).getHolder());
                }
                return true;
            default:
                mp.reset();
                break;
        }
        return false;
    }

    /**
     * Reads the video size, rejects a zero size unless playback had completed, and replaces sizes
     * above 10000 with the configured size. It then picks rotationAngle and rotationOffset from
     * the aspect ratio and gravity and prepares the rotation segments. For a real size, it ends
     * the pending state and continues from position 0.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.i(logTag, "onPrepared");
        videoWidth = defaultUri.getVideoWidth();
        videoHeight = defaultUri.getVideoHeight();
        Log.i(logTag, "onPrepared" + videoWidth + "--" + videoHeight);

        if (videoWidth <= 0 || videoHeight <= 0) {
            if(!completed) {
                showMessage(R.string.cannot_play_video);
                stop();
                return;
            }
        }else if(videoWidth > 10000 || videoHeight > 10000){
                videoWidth = getConfig().getWidth();
                videoHeight = getConfig().getHeight();
        }
        this.prepared = true;
        this.completed = false;
        // r is height over width. 1080x1920 gives 1.78 and takes the portrait branch, 1920x1920
        // gives 1, and 1920x1080 gives 0.56, where top or bottom gravity is replaced by left.
        double r = videoHeight * 1.0 / videoWidth;
        if (r > 1) {
            rotationOffset = getConfig().getGravity() == GravityConstants.gravityTop ? 180
                    : 0;
            rotationAngle = 0;
        } else if (r == 1) {
            rotationOffset = GravityConstants.toRotation(getConfig()
                    .getGravity());
            rotationAngle = 90;

        } else {
            if (getConfig().getGravity() == GravityConstants.gravityBottom
                    || getConfig().getGravity() == GravityConstants.gravityTop) {
                getConfig().setGravity(GravityConstants.gravityLeft);
            }

            rotationOffset = GravityConstants.toRotation(getConfig()
                    .getGravity());
            rotationAngle = 90;
        }

        // segments starting later than 0 get a leading segment with the configured orientation
        if (rotationSegments != null && rotationSegments.size() > 0
                && ((SubtitleItem) rotationSegments.get(0)).getTime() > 0) {
            SubtitleItem firstSegment=new SubtitleItem();
            firstSegment.setTime(-1);
            firstSegment.setOrientation(getConfig().getGravity());
            rotationSegments.add(0,firstSegment);
        }else{
            // Reached when there are no segments, or when the first one starts at 0 or earlier,
            // including after an earlier prepare inserted the -1 entry.
            this.baseRotation = GravityConstants.toRotation(getConfig()
                    .getGravity());
        }

        if (videoHeight != 0 && videoWidth != 0) {
            // Clearing authPending here makes the remaining checks of the timeout loop do nothing.
            authPending = false;
            this.resumePlayback();
            this.currentPosition = 0;
            this.checkVideoRotation(this.currentPosition);
            showLayout(false);
        }

        Log.i("mediaPlayer", "onPrepared");
    }


    public void onSeekComplete(MediaPlayer mp) {
        Log.i(logTag, "onSeekComplete");
        this.showLayout(false);
        this.startTimer();
    }

    /**
     * Stores the size read back from the player. A zero size is stored but doesn't trigger a
     * refit.
     */
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Log.i(logTag, "onVideoSizeChanged");
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        if (width > 0 && height > 0) {
            this.resetVideoSize();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("mediaPlayer", "surface destroyed");
    }
    /**
     * Ends a running fade and removes a pending one. Callers then set alpha to 1, so
     * isControlsVisible reports true.
     */
    protected void cancelHideControls() {
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.end();
        }
        this.getHandler().removeCallbacks(hideControlsRunnable);
    }
    public boolean isControlsVisible() {
        // Only full opacity counts as visible, so a bar midway through a fade counts as hidden.
        return controlLayout.getAlpha() == 1;
    }

    /**
     * Created lazily on the calling thread's Looper, so the first call must come from a thread
     * that has one.
     */
    protected Handler getHandler() {
        if(handler == null){
            handler = new Handler();
        }
        return handler;
    }


    public void onDataLoaded() {
        Log.i(logTag, "isLoadingXmlData1:" + this.dataLoaded);
        showLayout(true);
    }


    /**
     * Re-fits now and again after 500 ms through HideControlsRunnable, which also makes the
     * control bar visible.
     */
    public void refreshProgressBar() {
        Log.i(logTag, "updateBarPos --> ");
        this.refreshLayout();
        new Handler().postDelayed(new HideControlsRunnable(this), 500);
    }

    /**
     * Nulling the handler makes the next startCheckTimeout create a new one. Only the last posted
     * check is removed.
     */
    protected void clearCheckHandler(){
        Log.i(logTag, "clearHandler_checkPlayerSize");
        if (checkHandler != null) {
            checkHandler.removeCallbacks(checkRunnable);
            checkHandler=null;
        }

    }
}
