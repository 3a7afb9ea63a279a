/*
 * Keeps the editor UI in step with the player. The play button hides while playing and shows when
 * stopped, and the surface is attached once the player is prepared. On a stop that is not full, a
 * head past the video bar's end is pulled back and any recording is ended.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import qualeren.addon.account.PlaybackListener;
import qualeren.addon.recorder2.SegmentUtils;

class PlayerStateListener implements PlaybackListener {
    final EditeActivity2 activity;

    PlayerStateListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaying() {
        activity.playButton.setVisibility(View.GONE);
        activity.selectSubtitle(-1);
        activity.reportPlay();
    }

    @Override
    public void onStopped(boolean isFull) {
        // The keep-screen-on flag is cleared on every stop, whether full or not.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.playButton.setVisibility(View.VISIBLE);
        if (!isFull) {
            if (activity.player.getPosition() > activity.videoBar.getEndValue()) {
                activity.clampSeek(activity.videoBar.getEndValue(), false);
            }
            if (activity.recorder.isRecording()) {
                activity.recorder.stopRecording();
                activity.player.setVolume(1.0f, 1.0f);
            }
        }
        // After any stop, the voice segment under the head is selected.
        int index = SegmentUtils.findSegmentIndex(activity.voices, activity.videoBar.getHeadValue());
        activity.selectVoice(index);
    }

    @Override
    public void onError(int what, int extra, int code, String message) {

    }

    @Override
    public void onPrepared() {
        SurfaceHolder sh = activity.surface.getHolder();
        activity.player.setDisplay(sh);
        // Seeking to the head value right after attaching the display lines the shown frame up
        // with the timeline head.
        activity.player.seekTo(activity.videoBar.getHeadValue());
    }

}
