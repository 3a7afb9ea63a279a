/*
 * Turns a password-change error code into the failure message shown by alert 2, and acts only
 * while the activity's locked flag is set.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.callback2.ResetIntEvent;

import net.qualeren.addon.R;

class PwdModifyErrorCallback extends ResetIntEvent {
    final PwdModifyActivity activity;
    
    PwdModifyErrorCallback(PwdModifyActivity act) {
        activity = act;
    }

    @Override
    public void onResetInt(int error) {
        if (activity.locked) {
            if (error == 4101) {
                activity.failedMsg = R.string.psw_alert_leng;
            } else if (error == 4103) {
                activity.failedMsg = R.string.aipaipublisher_msg_net;
            } else if (error == 4102) {
                activity.failedMsg = R.string.psw_alert_wrongold;
                // A 4102 error while the old password came from stored credentials reveals the
                // old-password field and clears oriPsw, so the next submit reads the typed value.
                if (activity.oriPsw) {
                    activity.oriPsw = false;
                    activity.oldPswInput.setVisibility(View.VISIBLE);
                }
            } else {
                activity.failedMsg = R.string.psw_faile;
            }
            activity.hideLoading();
            activity.showAlert(2);
        }
    }
}
