package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordCompletionListener;
import qualeren.addon.media3.MediaSegment;
import qualeren.addon.recorder2.SegmentUtils;

class ClipTimeUpdateListener implements RecordCompletionListener {
    final EditeActivity2 activity;

    ClipTimeUpdateListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(int duration, String task) {
        // Sets the recording's final length on the segment being recorded and resizes it against
        // the media duration. The voice track is then rebuilt.
        MediaSegment segment = activity.voices.get(activity.recordingIndex);
        segment.sourceDuration = duration;

        SegmentUtils.resizeSegment(activity.draft.getDuration(), activity.voices, activity.recordingIndex, duration);

        activity.voiceBar.setList(activity.buildVoiceRanges());

        // Player and window changes are posted through runOnUiThread.
        activity.runOnUiThread(new ClipListRefreshRunnable(this));
    }

    @Override
    public void onStopped() {

    }
}
