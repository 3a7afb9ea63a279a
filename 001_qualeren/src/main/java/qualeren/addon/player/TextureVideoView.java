/*
 * Plays video through a TextureView and, unlike the SurfaceView variant, rotates the picture and
 * its overlays. onViewBound registers this object as the texture listener.
 * onSurfaceTextureAvailable wraps the texture in a Surface, hands it to the player and prepares a
 * pending source. checkVideoRotation passes the current segment's state through setRotationState
 * into baseRotation. refreshLayout and onSurfaceTextureSizeChanged then turn baseRotation,
 * rotationOffset and rotationAngle into view rotations with AngleUtil.normalizeAngle. With config
 * enabled the controls and error views turn with the video; otherwise the texture view turns, and
 * the size-change path sets the overlays to 0.
 */
package qualeren.addon.player;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;

import qualeren.addon.config.GravityConstants;
import qualeren.addon.config.PlayerConfig;
import qualeren.addon.subtitle.SubtitleView;
import qualeren.addon.util.AngleUtil;
import qualeren.addon.util.MediaPlayerUtil;

public class TextureVideoView extends VideoView implements TextureView.SurfaceTextureListener {

    private TextureView textureView;
    /**
     * Kept from onSurfaceTextureAvailable so resumePlayback can re-run the size-change path with
     * it.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * Last rotation computed by setRotationState; it is used only to compare against baseRotation.
     */
    private int playState;

    public TextureVideoView(LinearLayout rootLayout, SubtitleView helper) {
        super(rootLayout, helper);
    }

    /**
     * Lays out both the player host with the root layout and the control layout. They use
     * rotationDegrees when config is enabled and 0 otherwise.
     */
    @Override
    protected void onStateChanged(boolean z) {
        if (getConfig().enabled) {
            this.helper.adjustLayout(this.playerHost, this.rootLayout, this.textureView.getWidth(), this.textureView.getHeight(), this.rotationDegrees, z);
            this.helper.adjustLayout(this.controlLayout, this.textureView.getWidth(), this.textureView.getHeight(), this.rotationDegrees, z);
            return;
        }
        this.helper.adjustLayout(this.playerHost, this.rootLayout, this.textureView.getWidth(), this.textureView.getHeight(), 0, z);
        this.helper.adjustLayout(this.controlLayout, this.textureView.getWidth(), this.textureView.getHeight(), 0, z);
    }

    /**
     * After the base check, passes the state of the segment left in currentSegment to
     * setRotationState. The whole step is skipped when no segments exist.
     */
    @Override
    protected void checkVideoRotation(int i) {
        if (this.rotationSegments != null && this.rotationSegments.size() != 0) {
            super.checkVideoRotation(i);
            setRotationState(this.currentSegment.getState());
        }
    }

    /**
     * Like onStateChanged, but it relays only the player host and root layout and leaves the
     * control layout alone.
     */
    @Override
    protected void onDisplayChanged(boolean z) {
        if (getConfig().enabled) {
            this.helper.adjustLayout(this.playerHost, this.rootLayout, this.textureView.getWidth(), this.textureView.getHeight(), this.rotationDegrees, z);
        } else {
            this.helper.adjustLayout(this.playerHost, this.rootLayout, this.textureView.getWidth(), this.textureView.getHeight(), 0, z);
        }
    }

    @Override
    public void resumePlayback() {
        Log.i("info--VideoView", "start");
        if (!this.stopped && this.prepared) {
            this.defaultUri.start();
            if (PlayerConfig.getInstance().changed) {
                pause();
                return;
            }
            if (!this.seeking) {
                // leftMargin and topMargin hold the width and height reported in
                // onSurfaceTextureAvailable, so they stand in for the current texture size here.
                onSurfaceTextureSizeChanged(this.surfaceTexture, this.leftMargin, this.topMargin);
                showMessage(0);
                clearCheckHandler();
            }
            showToggleButton(false);
            if (this.videoSurfaceView.getVisibility() != 0) {
                setVideoVisibility(0);
            }
            if (this.rootLayout.getVisibility() != 0) {
                this.rootLayout.setVisibility(0);
                ((SubtitleView) this.rootLayout).setTime(-1.0f);
            }
            cancelHideControls();
            getHandler().postDelayed(this.hideControlsRunnable, 3000);
        }
    }

    @Override
    public void onViewBound(View view) {
        this.textureView = (TextureView) view;
        this.videoSurfaceView = this.textureView;
        this.textureView.setSurfaceTextureListener(this);
    }

    /**
     * Ignored when there is no player or it is not prepared. The state is converted by
     * GravityConstants.toRotation, and layout is refreshed only when the result differs from
     * baseRotation.
     */
    public void setRotationState(int i) {
        if (this.defaultUri == null || !this.prepared) {
            return;
        }
        this.playState = GravityConstants.toRotation(i);
        if (this.baseRotation == this.playState) {
            Log.i("&&&&&&", "已经是当前状态:" + this.playState);
            return;
        }
        this.baseRotation = this.playState;
        Log.i("&&&&&&", i + "  --  " + this.baseRotation);
        refreshLayout();
    }

    @Override
    protected void resetVideoSize() {
        this.viewWidth = this.textureView.getWidth();
        this.viewHeight = this.textureView.getHeight();
        super.resetVideoSize();
    }

    @Override
    protected void refreshLayout() {
        if (getConfig().enabled) {
            // For example, baseRotation 270 with offset 0 and angle 0 gives -270, which normalizes
            // to 90, so the controls and error view turn 90 degrees.
            this.rotationDegrees = AngleUtil.normalizeAngle((-this.baseRotation) + this.rotationOffset + this.rotationAngle);
            this.controlsView.setRotation(this.rotationDegrees);
            this.errorView.setRotation(this.rotationDegrees);
            resetVideoSize();
        } else {
            // Without config the video itself turns by base minus offset; for example 90 minus 0
            // gives 90. The overlays are left as they were.
            this.videoSurfaceView.setRotation(AngleUtil.normalizeAngle(this.baseRotation - this.rotationOffset));
            resetVideoSize();
        }
        // Re-lays out the hosts after every rotation change so their sizes match the new angle.
        onStateChanged(false);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Log.i("&&&&&", "onSurfaceTextureAvailable");
        // Releases the previous Surface before wrapping the new texture, so only one Surface is
        // held at a time.
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        this.surfaceTexture = surfaceTexture;
        this.surface = new Surface(surfaceTexture);
        // Stores the texture's width and height in these fields; resumePlayback later reads them
        // back as the size.
        this.leftMargin = i;
        this.topMargin = i2;
        this.dataLoaded = true;
        this.defaultUri.setSurface(this.surface);
        if ((this.videoUrl != null || this.videoUri != null) && !this.prepared) {
            preparePlayer(this.videoUrl, this.context, this.videoUri);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself after destruction.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Log.i("info--VideoView", "onSurfaceTextureSizeChanged");
        // Before preparation only the layout is refreshed, and the new size is not stored.
        if (!this.prepared) {
            onStateChanged(false);
            return;
        }
        this.viewWidth = i;
        this.viewHeight = i2;
        if (getConfig().enabled) {
            this.rotationDegrees = AngleUtil.normalizeAngle((-this.baseRotation) + this.rotationOffset + this.rotationAngle);
            this.textureView.setRotation(this.rotationAngle);
            resetVideoSize();
            this.controlsView.setRotation(this.rotationDegrees);
            this.errorView.setRotation(this.rotationDegrees);
        } else {
            // Hides the controls and re-checks the rotation segment at the current position before
            // the texture turns.
            this.controlsVisible = false;
            checkVideoRotation(this.currentPosition);
            this.textureView.setRotation(AngleUtil.normalizeAngle(this.baseRotation - this.rotationOffset));
            resetVideoSize();
            this.controlsView.setRotation(0.0f);
            this.errorView.setRotation(0.0f);
        }
        // The device-specific start-and-pause runs before the final layout pass.
        MediaPlayerUtil.playAndPause(this.defaultUri);
        onStateChanged(false);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
