/*
 * Click listener for the Sina toggle that mirrors the Tencent one with target 1. After clearing
 * the failed and result state, it sets the Sina icon on or off to match the checkbox when the
 * target is ready.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import net.qualeren.addon.R;

import qualeren.addon.account.ShareSdk;

class ShareXinlangClick implements View.OnClickListener {
    final SharePhotoActivity activity;

    ShareXinlangClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        this.activity.resetFailedState();
        this.activity.clearResultIfNeeded();

        boolean bl = ShareSdk.getAltInstance().isAdReady(1);
        if (bl) {
            if (this.activity.sinaCheckBox.isChecked())
                this.activity.sinaIcon.setImageResource(R.drawable.share_xinlang_on);
            else
                this.activity.sinaIcon.setImageResource(R.drawable.share_xinlang_off);
        } else {
            // When target 1 is not ready, the alternate ShareSdk shows its prompt using the
            // container activity and package context, and the checkbox is cleared.
            ShareSdk.getAltInstance().show(this.activity.getContainerActivity(), this.activity.getPackageContext(), 1);
            this.activity.sinaCheckBox.setChecked(false);
        }
    }
}
