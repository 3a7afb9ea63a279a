/*
 * Toggles playback from one button. While playing without recording, a tap pauses; while
 * recording, it stops the recording. When stopped, a tap starts playback.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.WindowManager;

class PlayPauseClickListener2 implements View.OnClickListener {
    final EditeActivity2 activity;

    PlayPauseClickListener2(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.player.isPlaying()) {
            if (!activity.recorder.isRecording()) {
                activity.player.pause();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (activity.recorder.getElapsedMillis() >= 1000) {
                activity.recorder.stopRecording();
                // Player volume goes back to 1.0 on both channels once recording stops.
                activity.player.setVolume(1.0f, 1.0f);
            }
        } else {
            activity.player.start();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Every tap clears the subtitle selection, whichever branch ran.
        activity.selectSubtitle(-1);
    }
}
