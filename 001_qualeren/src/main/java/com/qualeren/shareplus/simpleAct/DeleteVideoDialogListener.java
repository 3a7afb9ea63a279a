/*
 * Confirming deletes the selected voice segment. Playback pauses, the segment leaves the voice
 * list, and the bar and player are refreshed. The segment's recording file is then removed from
 * disk.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.WindowManager;

import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.media3.MediaSegment;
import qualeren.addon.toolkit.FileUtil;

import java.io.File;

class DeleteVideoDialogListener implements DialogCallback {
    final EditeActivity2 activity;

    DeleteVideoDialogListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.player.pause();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // voiceIndex must be a valid index here. The removed segment is kept so its file path can
        // be deleted once the UI is updated.
        MediaSegment seg = activity.voices.remove(activity.voiceIndex);
        activity.voiceBar.setList(activity.buildVoiceRanges());
        activity.selectVoice(-1);
        activity.voiceBar.setEditableIndex(-1);
        activity.player.setSegments(activity.voices);

        FileUtil.deleteRecursively(new File(seg.path));
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
