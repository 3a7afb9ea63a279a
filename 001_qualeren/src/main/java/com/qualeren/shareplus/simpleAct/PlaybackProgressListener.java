/*
 * Tracks a recording in progress. Each progress tick moves the playhead, grows the recording
 * segment to the elapsed length and redraws the voice bar. Recording stops once the head reaches a
 * later segment.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordProgressListener;
import qualeren.addon.media3.MediaSegment;
import qualeren.addon.recorder2.SegmentUtils;

class PlaybackProgressListener implements RecordProgressListener {
    final EditeActivity2 activity;

    PlaybackProgressListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int position) {
        long pos = activity.recordStartTime + position;
        // Only the seek is posted to the UI thread; the rest of this method runs on the calling
        // thread.
        activity.runOnUiThread(new SeekToPositionRunnable(this, pos));

        MediaSegment segment = activity.voices.get(activity.recordingIndex);
        segment.sourceDuration = position;
        SegmentUtils.resizeSegment(activity.draft.getDuration(), activity.voices, activity.recordingIndex, position);

        activity.voiceBar.setList(activity.buildVoiceRanges());
        // When the head falls in a later segment, recording stops so it never runs into that
        // segment. For example, recordingIndex 1 with pindex 2 stops it.
        int pindex = SegmentUtils.findSegmentIndex(activity.voices, pos);
        if (pindex > activity.recordingIndex) {
            activity.recorder.stopRecording();
            activity.player.setVolume(1.0f, 1.0f);
        }
    }
}
