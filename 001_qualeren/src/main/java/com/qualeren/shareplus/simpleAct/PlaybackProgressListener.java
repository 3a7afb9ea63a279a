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
        // position is relative to the recording start, e.g. start 3000 and progress 1500 give
        // 4500. The seek runs on the UI thread.
        long pos = activity.recordStartTime + position;
        activity.runOnUiThread(new SeekToPositionRunnable(this, pos));

        MediaSegment segment = activity.voiceSegments.get(activity.recordingIndex);
        segment.duration = position;
        SegmentUtils.resizeSegment(activity.mediaInfo.getDuration(), activity.voiceSegments, activity.recordingIndex, position);

        activity.voiceTrack.setList(activity.buildVoiceList());
        // Once the playhead falls into a later segment, recording stops and volume is restored.
        int pindex = SegmentUtils.findSegmentIndex(activity.voiceSegments, pos);
        if (pindex > activity.recordingIndex) {
            activity.voiceRecorder.stop();
            activity.player.setVolume(1.0f, 1.0f);
        }
    }
}
