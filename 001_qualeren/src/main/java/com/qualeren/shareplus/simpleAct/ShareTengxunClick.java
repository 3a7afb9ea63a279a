/*
 * Click listener for the Tencent toggle that first clears the failed and result state. When target
 * 2 is ready, it sets the Tencent icon on or off to match the checkbox; otherwise the alternate
 * ShareSdk shows its prompt for target 2 and the box is unchecked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import net.qualeren.addon.R;

import qualeren.addon.account.ShareSdk;

class ShareTengxunClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ShareTengxunClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        this.activity.resetFailedState();
        this.activity.clearResultIfNeeded();
        boolean bl = ShareSdk.getAltInstance().isAdReady(2);
        if (bl) {
            if (this.activity.tencentCheckBox.isChecked())
                this.activity.tencentIcon.setImageResource(R.drawable.share_tengxun_on);
            else this.activity.tencentIcon.setImageResource(R.drawable.share_tengxun_off);
        } else {
            ShareSdk.getAltInstance().show(this.activity.getContainerActivity(), this.activity.getPackageContext(), 2);
            // Unchecking the box keeps it from staying selected for a target that is not ready.
            this.activity.tencentCheckBox.setChecked(false);
        }
    }
}
