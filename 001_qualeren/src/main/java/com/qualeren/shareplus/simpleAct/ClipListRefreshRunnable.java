/*
 * Runs on the UI thread after a recording finishes. It pauses playback, hands the updated voice
 * segments to the player, disables the controls and seeks past the recorded segment.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.WindowManager;

class ClipListRefreshRunnable implements Runnable {
    final ClipTimeUpdateListener parent;

    ClipListRefreshRunnable(ClipTimeUpdateListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.player.pause();
        parent.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        parent.activity.player.setSegments(parent.activity.voices);
        parent.activity.setControlsEnabled(false);

        // Seeks to slot 1 of the recorded segment's voice range plus 100.
        parent.activity.clampSeek(parent.activity.voiceBar.getList()[parent.activity.recordingIndex][1] + 100, true);
    }
}
