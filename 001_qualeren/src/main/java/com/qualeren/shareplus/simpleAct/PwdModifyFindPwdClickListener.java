/*
 * Click listener that opens FindPwdActivity through ActivityLauncher, passing the password-change
 * activity and the target class name.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.gesture.ActivityLauncher;

class PwdModifyFindPwdClickListener implements View.OnClickListener {
    final PwdModifyActivity activity;
    
    PwdModifyFindPwdClickListener(PwdModifyActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.startActivity(activity,
                FindPwdActivity.class.getName());
    }
}
