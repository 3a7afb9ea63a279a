/*
 * Validates the password-change form and calls changePassword only when every check passes; each
 * failure shows one red tip and stops. The old password is read from the field, or from the stored
 * value under key "p" while oriPsw is set. Both new entries must be non-blank, 6 to 32 characters
 * long and equal.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.sync.KeyValueStore;

import net.qualeren.addon.R;

class PwdModifySubmitClickListener implements View.OnClickListener {
    final PwdModifyActivity activity;
    
    PwdModifySubmitClickListener(PwdModifyActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        String oldPwd = null;
        if (!activity.oriPsw) {
            oldPwd = activity.oldPswInput.getText().toString();
            // Blank means empty or whitespace only; the field is cleared so the stray spaces do
            // not stay in it.
            if (oldPwd == null || oldPwd.trim().length() <= 0) {
                activity.oldPswInput.setText("");
                activity.redTips.showMessage(R.string.psw_alert_empty_old, 3000);
                return;
            } else if (oldPwd.length() < 6 || oldPwd.length() > 32) {
                activity.redTips.showMessage(R.string.psw_alert_leng, 3000);
                return;
            }
        } else {
            // the old password comes from the stored credentials
            KeyValueStore act = new KeyValueStore();
            oldPwd = act.get("p");
            // With no stored value the screen switches to manual entry of the old password and
            // returns without a tip, so the user must type it and press submit again.
            if (oldPwd == null) {
                activity.oldPswInput.setVisibility(View.VISIBLE);
                activity.oriPsw = false;
                return;
            }
        }
        String newPwd1 = activity.newPswInput1.getText().toString();
        if (newPwd1 == null || newPwd1.trim().length() <= 0) {
            activity.newPswInput1.setText("");
            activity.redTips.showMessage(R.string.psw_alert_empty_new1, 3000);
        } else if (newPwd1.length() < 6 || newPwd1.length() > 32) {
            activity.redTips.showMessage(R.string.psw_alert_leng, 3000);
        } else {
            String newPwd2 = activity.newPswInput2.getText().toString();
            if (newPwd2 == null || newPwd2.trim().length() <= 0) {
                activity.newPswInput2.setText("");
                activity.redTips.showMessage(R.string.psw_alert_empty_new2, 3000);
            } else if (newPwd2.length() < 6 || newPwd2.length() > 32) {
                activity.redTips.showMessage(R.string.psw_alert_leng, 3000);
            } else if (!newPwd1.equals(newPwd2)) {
                activity.redTips.showMessage(R.string.psw_alert_different, 3000);
            } else {
                // Reached only after all checks pass, for example with two equal 8-character
                // entries; both values are trimmed before they are sent.
                activity.changePassword(oldPwd.trim(), newPwd1.trim());
            }
        }
    }
}
