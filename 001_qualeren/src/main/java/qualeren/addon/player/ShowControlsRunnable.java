/*
 * Fades the control bar's alpha from its current value to 0 through AnimUtils, but only while the
 * player is playing and the bar is fully opaque. The animator is stored so cancelHideControls can
 * end it.
 */
package qualeren.addon.player;

import qualeren.addon.layout.AnimUtils;

class ShowControlsRunnable implements Runnable{
    final VideoView videoView;

    ShowControlsRunnable(VideoView videoView)
    {
        this.videoView=videoView;
    }

    public void run()
    {
        if (videoView.defaultUri.isPlaying() && videoView.isControlsVisible()) {
            videoView.fadeAnimator = AnimUtils.animateAlpha(videoView.controlLayout, 50, videoView.controlLayout.getAlpha(), 0F, videoView);
        }
    }
}
