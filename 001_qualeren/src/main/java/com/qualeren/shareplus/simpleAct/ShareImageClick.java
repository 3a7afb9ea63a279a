/*
 * Click listener that calls shareToWeixin when WeChatShare finds WeChat installed for the
 * alternate ShareSdk context, and otherwise shows alert 9.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.share.WeChatShare;
import qualeren.addon.account.ShareSdk;

class ShareImageClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ShareImageClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        if (WeChatShare.getInstance().isWeChatInstalled(ShareSdk.getAltInstance().getContext())) {
            this.activity.shareToWeixin();
        } else {
            this.activity.showAlert(9);
        }
    }
}
