/*
 * Plays video through a SurfaceView and follows the SurfaceHolder lifecycle. onViewBound must run
 * first: it stores the view, takes its holder and registers this object as the callback.
 * surfaceCreated then attaches the holder to the player in defaultUri and prepares any pending URL
 * or Uri. surfaceChanged and resumePlayback resize the video from the view size. The layout hooks
 * onStateChanged and onDisplayChanged are empty here, so nothing rotates or relays overlays.
 */
package qualeren.addon.player;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import qualeren.addon.config.PlayerConfig;
import qualeren.addon.subtitle.SubtitleView;
import qualeren.addon.util.MediaPlayerUtil;

public class SurfaceVideoView extends VideoView implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    public SurfaceVideoView(LinearLayout rootLayout, SubtitleView helper) {
        super(rootLayout, helper);
    }

    @Override
    protected void onStateChanged(boolean z) {
    }

    /**
     * Runs the base rotation check only when rotation segments are loaded; with a null or empty
     * list it does nothing.
     */
    @Override
    protected void checkVideoRotation(int i) {
        if (this.rotationSegments != null && this.rotationSegments.size() != 0) {
            super.checkVideoRotation(i);
        }
    }

    @Override
    protected void onDisplayChanged(boolean z) {
    }

    @Override
    public void resumePlayback() {
        Log.i("info--VideoView", "start");
        // Resume works only on a prepared player that was not stopped; in any other state the call
        // has no effect.
        if (!this.stopped && this.prepared) {
            this.defaultUri.start();
            // When the config's changed flag is set, start is followed at once by pause, and all
            // the layout steps below are skipped.
            if (PlayerConfig.getInstance().changed) {
                pause();
                return;
            }
            if (!this.seeking) {
                // Re-runs the resize path with the stored sizes unless a seek is in progress, then
                // clears the message and check handler.
                surfaceChanged(this.surfaceHolder, this.leftMargin, this.topMargin, 0);
                showMessage(0);
                clearCheckHandler();
            }
            showToggleButton(false);
            // 0 is View.VISIBLE; the video surface and the root layout are shown only if they are
            // hidden.
            if (this.videoSurfaceView.getVisibility() != 0) {
                setVideoVisibility(0);
            }
            if (this.rootLayout.getVisibility() != 0) {
                this.rootLayout.setVisibility(0);
                ((SubtitleView) this.rootLayout).setTime(-1.0f);
            }
            // Cancels any pending hide first so only one hide is queued, then hides the controls
            // after 3000 ms.
            cancelHideControls();
            getHandler().postDelayed(this.hideControlsRunnable, 3000);
        }
    }

    @Override
    public void onViewBound(View view) {
        // The cast needs a SurfaceView; any other view type throws ClassCastException here.
        this.surfaceView = (SurfaceView) view;
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        this.videoSurfaceView = this.surfaceView;
    }

    @Override
    protected void resetVideoSize() {
        // Reads the real view size before the base class sizes the video.
        this.viewWidth = this.surfaceView.getWidth();
        this.viewHeight = this.surfaceView.getHeight();
        super.resetVideoSize();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        Log.i("info--VideoView", "onSurfaceTextureSizeChanged");
        // Before preparation this only calls onStateChanged, which is empty here, so the size is
        // not stored.
        if (!this.prepared) {
            onStateChanged(false);
            return;
        }
        this.viewWidth = i;
        this.viewHeight = i2;
        resetVideoSize();
        // On the device models listed in MediaPlayerUtil, a stopped player is started and paused
        // again 100 ms later.
        MediaPlayerUtil.playAndPause(this.defaultUri);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.i("&&&&&", "onSurfaceTextureAvailable");
        // Releases a Surface left in the shared surface field before the holder is attached.
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        this.dataLoaded = true;
        this.defaultUri.setDisplay(this.surfaceHolder);
        // Prepares only when a URL or Uri is set and the player is not prepared, so a recreated
        // surface does not trigger a second prepare.
        if ((this.videoUrl != null || this.videoUri != null) && !this.prepared) {
            preparePlayer(this.videoUrl, this.context, this.videoUri);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.defaultUri != null && this.defaultUri.isPlaying()) {
        }
    }
}
