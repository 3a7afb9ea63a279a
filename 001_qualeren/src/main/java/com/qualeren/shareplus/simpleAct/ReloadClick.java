/*
 * Click listener that asks the SharePhotoActivity to reset its failed state, the same call
 * ReloadHandler makes for any message.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ReloadClick implements View.OnClickListener {
        final SharePhotoActivity activity;
        ReloadClick(final SharePhotoActivity sharePhotoActivity){
            this.activity = sharePhotoActivity;
        }

        public void onClick(View paramView) {
            this.activity.resetFailedState();
        }
}
