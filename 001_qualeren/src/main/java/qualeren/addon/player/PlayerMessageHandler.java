/*
 * Runs on the handler's thread each time ProgressTimerTask sends a tick. It copies the player's
 * position and duration into VideoView and refreshes the seek bar, the time labels, the rotation
 * lookup and the host time. Nothing is updated unless the player exists, is prepared and is
 * playing.
 */
package qualeren.addon.player;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import qualeren.addon.util.TimeFormatter;

class PlayerMessageHandler extends Handler {
    final VideoView videoView;
    PlayerMessageHandler(VideoView videoView) {
        this.videoView = videoView;
    }
    public void handleMessage(Message msg) {

        boolean isplayed = false;
        // isPlaying throws IllegalStateException on a released or reset player, and that case
        // counts as not playing.
        try {
            if(this.videoView.defaultUri!=null) {
                isplayed = this.videoView.defaultUri.isPlaying();
            }
        } catch (IllegalStateException e) {
            Log.e(this.videoView.logTag, "视频已释放内存");
        }

        if (this.videoView.defaultUri != null
                && this.videoView.prepared && isplayed) {
            // If the position is unchanged since the last tick, playback is treated as stuck and
            // the tick ends without touching the UI.
            if(this.videoView.currentPosition== this.videoView.defaultUri.getCurrentPosition()){
                Log.i("info--VideoView","视频卡住了");
                return;
            }
            this.videoView.currentPosition = this.videoView.defaultUri.getCurrentPosition();

            this.videoView.duration = this.videoView.defaultUri.getDuration();
            Log.i(this.videoView.logTag, "handleMessage--" + this.videoView.currentPosition+"--"+this.videoView.duration);
            this.videoView.durationView.setText(TimeFormatter
                    .formatTime(this.videoView.duration));
            if (this.videoView.duration > 0) {
                Log.i(this.videoView.logTag,"播放的位置:"+this.videoView.currentPosition);
                // Casting to long before multiplying keeps max times position from overflowing
                // int. With max 1000, position 30000 ms and duration 120000 ms, the bar gets 250.
                long pos = (long) this.videoView.seekBar.getMax()
                        * this.videoView.currentPosition
                        / this.videoView.duration;
                videoView.seekBar.setProgress((int) pos);
                videoView.currentTimeView.setText(TimeFormatter
                        .formatTime(videoView.currentPosition));
                videoView.checkVideoRotation(videoView.currentPosition);
                // The host receives whole seconds, so 30500 ms becomes 30.
                videoView.playerHost.setTime(this.videoView.currentPosition/1000);
            }
        }
    }
}
