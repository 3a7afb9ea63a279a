/*
 * Confirming the dialog removes the subtitle at the player's current position and rebuilds the
 * subtitle bar. It also closes the subtitle panel, pauses playback and hands the player the
 * shortened subtitle timeline.
 */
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
        // The index is found before the selection is cleared and before the list changes. It goes
        // straight to remove, so it must point at an existing subtitle.
        int index = TimelineUtil.findSegmentIndex(activity.subtitles, activity.player.getPosition());
        activity.selectSubtitle(-1);
        activity.subtitles.remove(index);
        activity.subtitleBar.setList(activity.buildSubtitleRanges());
        activity.subtitleBar.setEditableIndex(-1);
        activity.selectSubtitle(-1);
        activity.subtitlePanel.setVisibility(View.GONE);
        activity.subtitleText.setVisibility(View.VISIBLE);

        activity.player.pause();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The player receives the timeline only after the item is removed and playback is paused.
        activity.player.setTimeline(activity.subtitles);
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
