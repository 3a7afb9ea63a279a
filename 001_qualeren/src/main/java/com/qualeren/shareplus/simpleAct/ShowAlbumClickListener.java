/*
 * Click handler whose only action is showing alert 1 on the photo share screen.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShowAlbumClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    ShowAlbumClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAlert(1);
    }
}
