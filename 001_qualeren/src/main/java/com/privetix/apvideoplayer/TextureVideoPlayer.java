/*
 * Builds a player on a TextureView from the rotating layout, in the order inflate, create the core
 * from the inflated progress bar and subtitle manager, attach the view, then bind the base
 * controls.
 */
package com.privetix.apvideoplayer;

import android.content.Context;
import android.view.TextureView;
import android.view.Window;

import qualeren.addon.player.TextureVideoView;

/**
 * 基于TextureView的播放器封装
 * 可进行旋转播放
 *
 */
public class TextureVideoPlayer extends BaseVideoPlayer {

    protected TextureView textureView;

    public TextureVideoPlayer(Context context, Window window) {
        super(context, window);
        super.inflateLayout(R.layout.activity_video_player);

        textureView = (TextureView) findViewById(R.id.video_view);
        mediaController = new TextureVideoView(progressBar, subtitleManager);
        mediaController.onViewBound(textureView);

        super.bindPlayerCore();
    }

}
