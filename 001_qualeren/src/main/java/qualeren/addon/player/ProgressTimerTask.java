/*
 * Runs on the Timer's background thread and only posts message 0 to progressHandler, leaving UI
 * work to that handler's thread. Ticks are skipped while the seek bar is held, and an
 * IllegalStateException from a released player is caught.
 */
package qualeren.addon.player;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final VideoView videoView;

    ProgressTimerTask(VideoView videoView) {
        this.videoView = videoView;
    }

    public void run() {
        try {
            if (videoView.defaultUri != null
                    && videoView.defaultUri.isPlaying()
                    && !videoView.seekBar.isPressed()) {
                videoView.progressHandler.sendEmptyMessage(0);
            }
        } catch (IllegalStateException e) {

            Log.i("mediaPlayer","底层指针错误!");
        }

    }
}
