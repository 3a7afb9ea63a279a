/*
 * Click listener that calls shareToPengyou when WeChat is installed, checked with the alternate
 * ShareSdk context, and otherwise shows alert 9, the same alert ShareImageClick uses.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.share.WeChatShare;
import qualeren.addon.account.ShareSdk;

class ShareVideoClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ShareVideoClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {

        if (WeChatShare.getInstance().isWeChatInstalled(ShareSdk.getAltInstance().getContext())) {
            this.activity.shareToPengyou();
        } else {
            this.activity.showAlert(9);
        }
    }
}
