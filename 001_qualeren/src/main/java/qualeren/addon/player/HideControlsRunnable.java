/*
 * Re-fits the video through refreshLayout and then makes the control bar visible.
 * refreshProgressBar posts it 500 ms after its own refit.
 */
package qualeren.addon.player;

import android.view.View;

class HideControlsRunnable implements Runnable{
    final VideoView videoView;

    HideControlsRunnable(VideoView videoView)
    {
        this.videoView=videoView;
    }

    public void run()
    {
        videoView.refreshLayout();
        videoView.controlLayout.setVisibility(View.VISIBLE);
    }
}
