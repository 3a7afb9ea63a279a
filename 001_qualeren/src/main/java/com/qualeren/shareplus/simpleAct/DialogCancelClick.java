/*
 * Click listener that cancels the SharePhotoActivity's alertDialog, which must already be set when
 * the click arrives.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class DialogCancelClick implements View.OnClickListener {

    final SharePhotoActivity activity;
    DialogCancelClick(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        this.activity.alertDialog.cancel();
    }
}
