/*
 * Shows the image from an image load in the account screen's avatar view, and falls back to the
 * bundled userdefault picture when the load reports status 0.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.graphics.BitmapFactory;
import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.util.ImageResult;

class AccountAvatarCallback extends Callback {
    final AccountActivity activity;

    AccountAvatarCallback(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public void onEvent(AbstractCallback abstractCallback) {
        // Any status other than 1 or 0 leaves the current avatar untouched.
        if (((ImageResult) abstractCallback.getData()).getStatus() == 1) {
            this.activity.avatarView.setBitmap(((ImageResult) abstractCallback.getData()).getBitmap());
        } else if (((ImageResult) abstractCallback.getData()).getStatus() == 0) {
            this.activity.avatarView.setBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.userdefault));
        }
    }
}
