/*
 * Handles taps on the toggle view in three states. Before prepare, it retries loading the last URL
 * unless a load is still pending. When the control bar is fully opaque, it pauses, resumes, or
 * restarts after completion. When the bar is faded, it only reveals the bar and schedules the next
 * fade after hideDelayMs.
 */
package qualeren.addon.player;

import android.util.Log;
import android.view.View;

import qualeren.addon.config.PlayerConfig;

class PlayToggleListener implements View.OnClickListener {
    final VideoView videoView;

    PlayToggleListener(VideoView videoView) {
        this.videoView = videoView;
    }
    public void onClick(View v){
        Log.i("info--VideoView","当前点击的对象"+v.getParent()+"---");
        if (!videoView.prepared) {
            // While a load is still pending the tap is ignored, so repeated taps don't restart
            // preparation.
            if (!videoView.authPending) {

                videoView.showMessage(0);
                videoView.stopTimer();
                if(videoView.videoUrl!=null&&!videoView.videoUrl.isEmpty()) {
                    videoView.play(videoView.videoUrl);
                }
            }
            return;
        }
        if (videoView.isControlsVisible()) {
            if (videoView.prepared) {
                if (videoView.isPlaying()) {
                    // The shared PlayerConfig.changed flag records a user pause; resume and
                    // resetPlayer clear it.
                    PlayerConfig.getInstance().changed=true;
                    videoView.pause();
                } else {
                    PlayerConfig.getInstance().changed=false;
                    if (videoView.completed) {
                        Log.i("info--VideoView","视频重新播放");
                        videoView.play(videoView.videoUrl);
                    } else {
                        Log.i("info--VideoView","视频继续播放");
                        videoView.resumePlayback();
                    }
                }
            }
        } else {
            // Cancelling first keeps an older scheduled fade from hiding the bar right after it is
            // revealed.
            videoView.cancelHideControls();
            videoView.controlLayout.setAlpha(1);
            videoView.getHandler().postDelayed(videoView.hideControlsRunnable, videoView.hideDelayMs);
        }
    }
}
