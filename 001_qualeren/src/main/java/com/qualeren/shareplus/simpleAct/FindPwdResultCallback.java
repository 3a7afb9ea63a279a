/*
 * Handles the result of a password-reset request for FindPwdActivity, and ignores events unless
 * the activity's locked flag is set. Result 0 counts as success and swaps the input layout for the
 * success layout. Any other code picks a failure message string and shows alert 2.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class FindPwdResultCallback extends Callback {
    final FindPwdActivity activity;

    FindPwdResultCallback(FindPwdActivity paramFindPwdActivity) {
        this.activity = paramFindPwdActivity;
    }

    public void onEvent(AbstractCallback paramAbstractCallback) {
        if (!this.activity.locked)
            return;
        if (((Integer) paramAbstractCallback.getData()).intValue() == 0) {// success
            this.activity.hideLoading();
            this.activity.success = true;
            this.activity.successLayout.setVisibility(0);
            // 8 is View.GONE, so only the success layout stays on screen.
            this.activity.inputLayout.setVisibility(8);
        } else {
            //failed
            if (((Integer) paramAbstractCallback.getData()).intValue() == 261) {
                // 261 selects the no-email message, 262 the network message, and any other nonzero
                // code the generic failure message.
                this.activity.failedMsg = R.string.findpsw_alert_noemail;
            } else if (((Integer) paramAbstractCallback.getData()).intValue() == 262)
                this.activity.failedMsg = R.string.aipaipublisher_msg_net;
            else
                this.activity.failedMsg = R.string.findpsw_faile;
            this.activity.hideLoading();
            this.activity.showAlert(2);
        }

    }
}
