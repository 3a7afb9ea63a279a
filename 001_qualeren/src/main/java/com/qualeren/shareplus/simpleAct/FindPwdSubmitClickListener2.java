/*
 * Checks the email typed into FindPwdActivity before a password reset starts. Blank input clears
 * the field and shows an empty-email tip for 3000 ms. A badly formed address shows a format tip,
 * and otherwise requestReset is called.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.toolkit.EmailValidator;

class FindPwdSubmitClickListener2 implements View.OnClickListener {
    final FindPwdActivity activity;

    FindPwdSubmitClickListener2(FindPwdActivity paramFindPwdActivity) {
        this.activity = paramFindPwdActivity;
    }

    public void onClick(View paramView) {
        String str = this.activity.emailInput.getText().toString();
        // Input of only spaces, such as three blanks, trims to length 0 and counts as empty;
        // resetting the field removes those spaces.
        if (str == null || str.trim().length() <= 0) {
            this.activity.emailInput.setText("");
            this.activity.redTips.showTip(R.string.findpsw_alert_empty,
                    3000);
            return;
        }
        EmailValidator localEmailValidator = new EmailValidator();
        // The trimmed text is validated, and the same trimmed form is passed to requestReset.
        if (!localEmailValidator.isValidEmail(str.trim())) {
            this.activity.redTips.showTip(
                    R.string.findpsw_alert_format, 3000);
            return;
        }
        this.activity.requestReset(str.trim());
    }
}
