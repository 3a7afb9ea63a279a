/*
 * Click handler that asks the owning ImageSwicherActivity to show alert 3 on every click; the view
 * itself is ignored.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ImageSwicherModeClickListener implements View.OnClickListener {
    final ImageSwicherActivity activity;

    ImageSwicherModeClickListener(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
    }

    public void onClick(View paramView) {
        this.activity.showAlert(3);
    }
}
