/*
 * Reacts to the voice recorder starting. A loading indicator covers the wait, then a new voice
 * segment is placed at the video bar's head and the voice track is redrawn. Playback then resumes
 * so the recording runs against the video.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.WindowManager;

import qualeren.addon.account.RecordStartListener;
import qualeren.addon.media3.MediaSegment;
import qualeren.addon.recorder2.SegmentUtils;

class ClipEditCallback implements RecordStartListener {
    final EditeActivity2 activity;

    ClipEditCallback(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeStart() {
        activity.showLoading(-1);
    }

    @Override
    public void afterStart() {
        activity.hideLoading();
        // The head value is saved so that PlaybackProgressListener can add the elapsed recording
        // time to it.
        activity.recordStartTime = activity.videoBar.getHeadValue();
        MediaSegment newSegment = new MediaSegment(activity.recordStartTime, 0, 0, 0, activity.recorder.getWavFile().getPath());
        SegmentUtils.insertSegment(activity.draft.getDuration(), activity.voices, newSegment);
        // insertSegment does not return the insert position, so the index is looked up afterwards.
        // Later progress and finish callbacks read and resize voices at this index.
        activity.recordingIndex = activity.voices.indexOf(newSegment);

        activity.voiceBar.setList(activity.buildVoiceRanges());
        // Passing -1 clears the editable block while recording runs.
        activity.voiceBar.setEditableIndex(-1);

        activity.player.start();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        activity.setControlsEnabled(true);
    }
}
