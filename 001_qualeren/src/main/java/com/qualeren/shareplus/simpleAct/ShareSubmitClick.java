/*
 * Click listener that builds a bit mask of the chosen targets and starts the upload, or shows
 * alert 3 when no target is chosen.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShareSubmitClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ShareSubmitClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        // The mask is rebuilt from zero on each click: Sina sets bit 1 and Tencent sets bit 2, so
        // checking both gives 3.
        this.activity.shareFlags = 0;
        if (this.activity.sinaCheckBox.isChecked())
            this.activity.shareFlags |= 0x1;
        if (this.activity.tencentCheckBox.isChecked())
            this.activity.shareFlags |= 0x2;
        if (0 < this.activity.shareFlags)
            this.activity.startUpload();
        else
            this.activity.showAlert(3);
    }
}
