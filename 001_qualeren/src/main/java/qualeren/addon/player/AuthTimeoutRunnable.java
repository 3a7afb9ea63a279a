/*
 * Polls the load timeout. Each run measures the time since play() started, and after more than 60
 * seconds it calls onAuthTimeout; otherwise it schedules the next check five seconds later.
 */
package qualeren.addon.player;

import android.util.Log;

class AuthTimeoutRunnable implements Runnable{
    final VideoView videoView;

    AuthTimeoutRunnable(VideoView videoView)
    {
        this.videoView=videoView;
    }

    public void run()
    {
        long checkTime = System.currentTimeMillis();
        Log.i(videoView.logTag,"runnable_checkPlayerSize:"+((checkTime - videoView.startTime)));
        if ((checkTime - videoView.startTime) > 60000) {
            videoView.onAuthTimeout();
        } else {
            videoView.startCheckTimeout();
        }
    }
}
