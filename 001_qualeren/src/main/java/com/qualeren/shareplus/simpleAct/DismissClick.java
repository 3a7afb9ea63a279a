/*
 * Click listener that hides the second tips image and then asks the SharePhotoActivity to show its
 * head tips.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class DismissClick implements View.OnClickListener {

    final SharePhotoActivity activity;
    DismissClick(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        this.activity.secondTipsImage.setVisibility(View.GONE);
        this.activity.showHeadTips();
    }
}
