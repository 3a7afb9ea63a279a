/*
 * Passes player position updates to clampSeek only when the ac flag is set and nothing is
 * recording. During recording, PlaybackProgressListener performs the seeks instead.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.PositionListener;

class PlaybackSeekListener implements PositionListener {
    final EditeActivity2 activity;

    PlaybackSeekListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPosition(long pos, boolean ac) {
        if (ac && !activity.recorder.isRecording()) {
            activity.clampSeek(pos, false);
        }
    }
}
