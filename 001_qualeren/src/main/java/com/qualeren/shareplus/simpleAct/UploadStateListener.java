/*
 * Int-poll listener for the SharePhotoActivity's upload headers: code 8194 resets the display to a
 * fresh progress view, and any other code leaves the choice to updateProgressHead.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.poll.IntPollEvent;

class UploadStateListener extends IntPollEvent {
    final SharePhotoActivity activity;
    UploadStateListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    @Override
    public void onIntPoll(int paramInt) {
        if (paramInt == 8194){
            // The failure and success heads are hidden, the progress head is shown, the bar is set
            // to 0 and the text reads 0 over the image count, for example 0/5.
            this.activity.failHead.setVisibility(View.GONE);
            this.activity.successHead.setVisibility(View.GONE);
            this.activity.progressHead.setVisibility(View.VISIBLE);
            this.activity.progressBar.setProgress(0);
            this.activity.progressText.setText("0/" + String.valueOf(this.activity.imageNames.size()));
        }
        else
            this.activity.updateProgressHead();
    }
}
