/*
 * Applies a selected quality level. RecordManager.setQuality decides whether it succeeded, and
 * only then is the excellent flag saved and the settings list refreshed. A rejected value shows
 * alert 2 with a settings message.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordManager;
import qualeren.addon.quality.QualitySelectListener;
import qualeren.addon.settings.QualitySettings;

import net.qualeren.addon.R;

class SettingShareCallback implements QualitySelectListener {
    final SettingActivity activity;
    
    SettingShareCallback(SettingActivity act) {
        activity = act;
    }

    @Override
    public void onQualitySelected(int cost) {
        boolean bExcellent = false;
        // Only level 5 counts as excellent; any other accepted level saves false.
        if (cost == 5) {
            bExcellent = true;
        }
        boolean flag = RecordManager.getInstance().setQuality(cost);
        if (!flag) {
            activity.failedMsg = R.string.qqgame_setting_msg;
            activity.showAlert(2);
        } else {
            QualitySettings.saveExcellent(activity.getApplicationContext(), bExcellent);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
