/*
 * Builds a player on a SurfaceView from the layout without rotation. It inflates the layout first,
 * because the core is constructed with the progress bar and subtitle manager found there, then
 * attaches the surface and binds the base controls.
 */
package com.privetix.apvideoplayer;

import android.content.Context;
import android.view.SurfaceView;
import android.view.Window;

import qualeren.addon.player.SurfaceVideoView;

/**
 * 基于SurfaceView的播放器封装
 * 不可进行旋转，带进度条，带字幕
 *
 */
public class SurfaceVideoPlayer extends BaseVideoPlayer {

    protected SurfaceView surfaceView;

    public SurfaceVideoPlayer(Context context, Window window) {
        super(context, window);
        super.inflateLayout(R.layout.activity_video_player_no_rotation);

        surfaceView = (SurfaceView) findViewById(R.id.video_surface_view);
        mediaController = new SurfaceVideoView(progressBar, subtitleManager);
        mediaController.onViewBound(surfaceView);

        super.bindPlayerCore();
    }
}
