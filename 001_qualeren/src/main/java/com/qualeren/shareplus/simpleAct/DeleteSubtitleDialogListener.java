package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.WindowManager;

import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.recorder2.TimelineUtil;

class DeleteSubtitleDialogListener implements DialogCallback {
    final EditeActivity2 activity;

    DeleteSubtitleDialogListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The subtitle removed is the one under the current player position, not a stored
        // selection. That position must fall inside a subtitle for remove to succeed.
        int index = TimelineUtil.findSegmentIndex(activity.subtitles, activity.player.getCurrentPosition());
        // The selection is cleared before the list shrinks, so no index points past it.
        activity.setSelectedSubtitle(-1);
        activity.subtitles.remove(index);
        activity.subtitleTrack.setList(activity.buildSubtitleList());
        activity.subtitleTrack.setEditableIndex(-1);
        activity.setSelectedSubtitle(-1);
        activity.subtitleEditor.setVisibility(View.GONE);
        activity.subtitleText.setVisibility(View.VISIBLE);

        activity.player.pause();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The player receives the list only after removal.
        activity.player.setSubtitles(activity.subtitles);
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
