/*
 * Click listener that uses the alternate ShareSdk instance's context to check whether QQ is
 * installed. If it is, the listener starts the QQ share; otherwise it shows alert 11.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.share.QqShareHelper;
import qualeren.addon.account.ShareSdk;

class ShareAuthClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ShareAuthClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        if (QqShareHelper.getInstance().isQqInstalled(ShareSdk.getAltInstance().getContext())) {
            this.activity.shareToQQ();
        } else {
            this.activity.showAlert(11);
        }
    }
}
