/*
 * A video view that owns a MediaPlayer, renders it into a centered SurfaceView and reports player
 * events through small listener interfaces. Loading waits for the surface: setDataSource stores
 * the path, surfaceCreated attaches the display and prepares the source, and onPrepared sets
 * prepared so that play, pause, seekTo and stop can act. Three flags carry the state: prepared,
 * started (playback was requested) and stopped (no progress timer running). If the surface is
 * recreated after playback was started, the source is reloaded and resumed at the saved position
 * through a muted seek.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.Timer;

public class PlayerView extends RelativeLayout implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    /**
     * Package-visible so the helper listeners and handlers can use it; release sets it to null,
     * and stop, release, ProgressTask, ProgressHandler and SeekHandler check for that.
     */
    MediaPlayer mediaPlayer;
    private RelativeLayout surfaceContainer;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private BufferingListener bufferingListener;
    private ConnectOKListener connectOKListener;
    private ErrorListener errorListener;
    private LoadProgressListener loadProgressListener;
    PlayProgressListener playProgressListener;
    private StopListener stopListener;
    int videoHeight;
    int videoWidth;
    private boolean fallbackTried;
    final private int updateIntervalMs = 200;
    /**
     * True whenever no progress timer runs: at first and after each resetState; only startPlayback
     * sets it false.
     */
    boolean stopped = true;
    private boolean prepared = false;
    private Timer progressTimer;
    private String dataSource;
    /**
     * Set only by the muted seek in seekTo; SeekCompleteListener clears it and posts to
     * seekHandler.
     */
    boolean seekPending = false;
    /**
     * Both handlers are built in the constructor with no Looper argument, so their messages are
     * handled on the thread that created the view.
     */
    Handler seekHandler;
    Handler progressHandler;
    /**
     * Set when setDataSource runs before the surface exists; surfaceCreated then calls
     * setDataSource again with the stored path.
     */
    private boolean pendingPrepare;
    private boolean surfaceReady;
    /**
     * Resume position in ms for the reload in surfaceCreated; -1 means none, which makes
     * onPrepared notify connectOKListener instead.
     */
    private int pendingSeekPos;
    /**
     * Whether the view was stopped or paused when the surface was recreated, so onPrepared seeks
     * back without restarting the progress timer.
     */
    private boolean wasStopped;
    /**
     * True once play or seekTo asked for playback; stopPlayer and onError clear it, and
     * onCompletion does nothing while it is false.
     */
    private boolean started;
    ProgressTask progressTask;
    Handler layoutHandler;

    /**
     * Full stop, after which the player has to be prepared again; it does nothing unless playback
     * was started, and resetState then drops the timer and fires onStop only if asked.
     */
    private void stopPlayer(boolean fireListeners) {
        if (this.mediaPlayer == null || !this.started) {
            return;
        }
        this.started = false;
        this.mediaPlayer.stop();
        this.resetState(fireListeners);
    }

    /**
     * startPlayback always creates the timer and the task together, so both are cancelled here
     * together; used by pause, stop, completion, errors and release.
     */
    private void resetState(boolean fireListeners) {
        this.stopped = true;
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer.purge();
            this.progressTimer = null;
            this.progressTask.cancel();
            this.progressTask = null;
        }
        if (fireListeners && this.stopListener != null) {
            this.stopListener.onStop();
        }
    }

    /**
     * reset returns the player to idle so a new source can be set, and prepareAsync answers later
     * through onPrepared or onError. An exception here is only printed, so no callback follows and
     * prepared stays false.
     */
    private void prepareSource() {
        try {
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(this.dataSource);
            this.mediaPlayer.prepareAsync();
            return;
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }

    private void startPlayback() {
        // Requiring stopped keeps a repeated play from starting a second timer; requiring prepared
        // keeps start off a player that isn't ready.
        if (!prepared || !stopped) {
            return;
        }
        if (!this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.start();
        }
        this.stopped = false;
        this.progressTimer = new Timer();
        this.progressTask = new ProgressTask(this);
        // Fires at once and then every 200 ms; each tick reaches the progress listener through
        // ProgressTask and progressHandler.
        this.progressTimer.schedule(this.progressTask, 0, 200);
    }

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.seekHandler = new SeekHandler(this);
        this.progressHandler = new ProgressHandler(this);
        this.pendingPrepare = false;
        this.surfaceReady = false;
        this.pendingSeekPos = -1;
        this.started = false;
        this.layoutHandler = new LayoutHandler(this);
        this.setClickable(true);
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        this.mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        // The container fills this view and centers the SurfaceView, which updateVideoSize later
        // shrinks to the video's aspect ratio.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        this.surfaceContainer = new RelativeLayout(context);
        this.addView(this.surfaceContainer, params);
        this.surfaceContainer.setGravity(17);
        this.surfaceView = new SurfaceView(this.getContext());
        this.surfaceContainer.addView(this.surfaceView);
        this.surfaceHolder = this.surfaceView.getHolder();
        // This callback is what starts loading: no source is prepared until surfaceCreated runs.
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(3);
    }

    public void release() {
        if (this.mediaPlayer == null) {
            return;
        }
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
        // Passing false cancels the timer without firing onStop; a released player can't be
        // reused, so the field is cleared.
        this.resetState(false);
        this.mediaPlayer.release();
        this.mediaPlayer = null;
    }

    public void seekTo(int pos) {
        if (!prepared) {
            return;
        }
        // If nothing is playing, the player is started so the seek can show its frame, and
        // SeekHandler pauses it again if the view is still stopped. Example: after pause,
        // seekTo(5000) starts the player, seeks to 5000 and stops there with no progress timer.
        if (!started || stopped) {
            if (!this.started) {
                this.started = true;
            }
            if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }
            // Seek silently; the seek handler restores volume once the seek completes
            this.mediaPlayer.setVolume(0.0f, 0.0f);
            this.mediaPlayer.seekTo(pos);
            this.seekPending = true;
        }
        else {
            // During playback a plain seek is enough, and seekPending stays false.
            this.mediaPlayer.seekTo(pos);
        }
    }

    public void setDataSource(String path) {
        fallbackTried = false;
        // With no surface yet only the path is kept; surfaceCreated calls this method again after
        // the display is attached.
        if (!surfaceReady) {
            this.pendingPrepare = true;
            this.dataSource = path;
        }
        else {
            this.pendingPrepare = false;
            // Cleared now so play, pause and seekTo ignore calls until onPrepared arrives for the
            // new source.
            this.prepared = false;
            if (this.mediaPlayer.isPlaying()) {
                this.stop();
            }
            this.dataSource = path;
            this.prepareSource();
        }
    }

    /**
     * Does nothing until onPrepared has run; setting started also makes a later surface recreation
     * reload and resume the source.
     */
    public void play() {
        if (!prepared) {
            return;
        }
        if (!this.started) {
            this.started = true;
        }
        this.startPlayback();
    }

    /**
     * Unlike stopPlayer this pauses and rewinds to 0, so the source stays prepared and play
     * restarts from the beginning; onStop fires.
     */
    public void stop() {
        if (this.mediaPlayer == null || this.stopped) {
            return;
        }
        this.mediaPlayer.pause();
        this.mediaPlayer.seekTo(0);
        this.resetState(true);
    }

    /**
     * Keeps the position and the prepared source; resetState(false) drops the timer without
     * onStop, and play resumes through startPlayback.
     */
    public void pause() {
        if (prepared && !stopped) {
       		if (mediaPlayer.isPlaying()) {
               mediaPlayer.pause();
       		}
       		resetState(false);
        }
    }
    
    /**
     * Fits the video's aspect ratio inside this view, once the video size is known. Example: an
     * 800x400 video (2.0) in a 1000x400 view (2.5) gets width 400*2 = 800 and height 400; a
     * 1920x1080 video in a 1080x1920 view gets width 1080 and height 1080*1080/1920 = 607.
     */
    public void updateVideoSize() {
        if (this.videoHeight <= 0 || this.videoWidth <= 0) {
            return;
        }
        float videoRatio = videoWidth / ((float) videoHeight);
        int layoutWidth = getWidth();
        int layoutHeight = getHeight();
        float layoutRatio = layoutWidth / ((float) layoutHeight);
        int newHeight = layoutHeight;
        int newWidth = layoutWidth;
        if (videoRatio < layoutRatio) {
            newWidth = (int) (layoutHeight * videoRatio);
        }
        else {
            // Integer arithmetic, so the height is rounded down.
            newHeight = videoHeight * layoutWidth / videoWidth;
        }
        ViewGroup.LayoutParams layoutParams = this.surfaceView.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        this.surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Both read the player directly in ms, so they need a non-null player, not one that has been
     * released.
     */
    public long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    public int getTime() {
        return this.mediaPlayer.getCurrentPosition();
    }

    public int getVideoHeight() {
        return this.videoHeight;
    }

    public int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (this.loadProgressListener != null) {
            this.loadProgressListener.onLoadProgress(percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completions that arrive after an error or a stopPlayer are ignored, because started is
        // then false.
        if (!this.started) {
            return;
        }
        this.resetState(true);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Clearing started turns the onCompletion that MediaPlayer sends after an unhandled error
        // (a false return) into a no-op; pendingSeekPos -1 drops any resume.
        this.prepared = false;
        this.started = false;
        this.pendingSeekPos = -1;
        this.resetState(false);
        // Retry once with an explicit file:// scheme
        if (!fallbackTried && extra == Integer.MIN_VALUE && dataSource != null) {
            setDataSource("file://" + dataSource);
            // Set after the call because setDataSource resets it to false; the prefixed path stays
            // in dataSource, and the flag stops it being prefixed a second time.
            fallbackTried = true;
            return true;
        }
        if (this.errorListener != null) {
            this.errorListener.onError(what, extra);
            // Returning true tells MediaPlayer the error was handled.
            return true;
        }
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 701 reports buffering on, while 702 and 3 both report it off; the method always returns
        // false.
        if (what == 701) {
            if (this.bufferingListener != null) {
                this.bufferingListener.onBufferingChanged(true);
            }
        }
        else if (what == 702) {
            if (this.bufferingListener != null) {
                this.bufferingListener.onBufferingChanged(false);
            }
        }
        else if (what == 3 && this.bufferingListener != null) {
            this.bufferingListener.onBufferingChanged(false);
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.prepared = true;
        // With no saved position this is a fresh load, so connectOKListener hears of it; otherwise
        // this is the surface-recreation reload, where seekTo starts the player muted (started was
        // cleared) and the timer restarts only if playback wasn't paused.
        if (this.pendingSeekPos < 0) {
            if (this.connectOKListener != null) {
                this.connectOKListener.onConnectOK();
            }
        }
        else {
            this.seekTo(this.pendingSeekPos);
            this.pendingSeekPos = -1;
            if (!this.wasStopped) {
                this.startPlayback();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The thread only posts to layoutHandler, so updateVideoSize runs after this callback
        // returns and reads the new width and height.
        new LayoutThread(this).start();
    }

    public void setOnBufferingListener(BufferingListener listener) {
        this.bufferingListener = listener;
    }

    public void setOnConnectOKListener(ConnectOKListener listener) {
        this.connectOKListener = listener;
    }

    public void setOnErroeListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnLoadProgressListener(LoadProgressListener listener) {
        this.loadProgressListener = listener;
    }

    public void setOnPlayProgressListener(PlayProgressListener listener) {
        this.playProgressListener = listener;
    }

    public void setOnStopListener(StopListener listener) {
        this.stopListener = listener;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
	public void surfaceCreated(SurfaceHolder holder) {
    	// The display is attached once per surface; surfaceDestroyed clears surfaceReady so the
    	// next surface gets attached too.
    	if (!surfaceReady) {
    		try {
                Surface currentSurface = surfaceHolder.getSurface();
                // An invalid surface is not attached: the SurfaceView is hidden and shown again,
                // and the method returns without marking it ready, so a later surfaceCreated tries
                // again.
                if (currentSurface != null && !currentSurface.isValid()) {
                    surfaceView.setVisibility(INVISIBLE);
                    surfaceView.setVisibility(VISIBLE);
                    return;
                }
    			mediaPlayer.setDisplay(surfaceHolder);
    		} catch (Exception e) {
    			return;
    		}
    	
			this.surfaceReady = true;
	        if ( this.pendingPrepare ) {
	            // stopPlayer acts only if playback had started; the repeated setDataSource now
	            // takes the surface-ready branch and prepares the stored path.
	            this.stopPlayer(false);
	            this.setDataSource(this.dataSource);
	        }
		}
        // Surface recreated while playing: reload the source and resume from the current position
        if ( this.started ) {
            // Saved before stopPlayer and the reload reset the player; onPrepared seeks back to it
            // and reads wasStopped to decide whether to restart the timer.
            this.pendingSeekPos = this.mediaPlayer.getCurrentPosition();
            this.wasStopped = this.stopped;
            this.stopPlayer(false);
            this.setDataSource(this.dataSource);
        }
    }

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next surfaceCreated attaches the new surface; until then setDataSource
        // only stores the path.
        this.surfaceReady = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay(null);
        }
	}
}
