/*
 * Converts seek bar positions to milliseconds and seeks when the user lets go. onProgressChanged
 * also runs for programmatic setProgress calls, so lastProgress follows the handler's updates as
 * well.
 */
package qualeren.addon.player;

import android.widget.SeekBar;

import qualeren.addon.util.TimeFormatter;

class  SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    int lastProgress;
    final VideoView videoView;

    SeekBarListener(VideoView videoView) {
        this.videoView = videoView;
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // Maps progress onto the duration using long math. For example, progress 250 of max 1000
        // on a 120000 ms video gives 30000.
        lastProgress = (int) (((long) progress * videoView.defaultUri.getDuration())
                / seekBar.getMax());
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        if (!videoView.prepared) {
            return;
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView.prepared) {
            videoView.seekTo(lastProgress);
            videoView.currentPosition = videoView.defaultUri.getCurrentPosition();
            videoView.currentTimeView
                    .setText(TimeFormatter.formatTime(videoView.currentPosition));
            videoView.checkVideoRotation(videoView.currentPosition);
            videoView.playerHost.setTime(videoView.currentPosition/1000);
        }
    }
}
