/*
 * Prepares the registration screen for login, then starts LoginActivity for a result with no
 * extras and request code 1.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.gesture.ActivityLauncher;

class RegistLoginClickListener implements View.OnClickListener {
    final RegistActivity activity;
    
    RegistLoginClickListener(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.prepareLogin();
        ActivityLauncher.startActivityForResultWithExtras(activity,
                LoginActivity.class.getName(), null,
                1);
    }
}
