/*
 * Click handler that responds to every click by calling shareSelected on the owning
 * ImageSwicherActivity, without looking at the clicked view.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ImageSwicherBackClickListener implements View.OnClickListener {
    final ImageSwicherActivity activity;

    ImageSwicherBackClickListener(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
    }

    public void onClick(View paramView) {
        this.activity.shareSelected();
    }
}
