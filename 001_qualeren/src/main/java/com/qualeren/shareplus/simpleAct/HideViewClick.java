/*
 * Click listener that sets the SharePhotoActivity's tipsImage to GONE, which also removes the
 * space the image took in the layout.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class HideViewClick implements View.OnClickListener {

    final SharePhotoActivity activity;
    HideViewClick(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        this.activity.tipsImage.setVisibility(View.GONE);
    }
}
