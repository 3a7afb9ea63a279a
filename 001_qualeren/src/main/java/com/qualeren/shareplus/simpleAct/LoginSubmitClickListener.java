/*
 * Checks the login form before submitting. An empty bid or password shows a tip for 3000 ms, and a
 * login already in progress makes the click do nothing. Otherwise it clears the tip, hides the
 * keyboard and calls startLogin.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;


class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    public void onClick(View paramView) {
        if (this.activity.bidInput.getText().toString().length() <= 0) {
            this.activity.redTips.showTip(R.string.login_empty_bid, 3000);
            return;
        }
        if (this.activity.pswInput.getText().toString().length() <= 0) {
            this.activity.redTips.showTip(R.string.login_empty_psw, 3000);
            return;
        }
        // The static isLogining flag keeps a repeated tap from starting a second login.
        if (LoginActivity.isLogining) {
            return;
        }
        this.activity.redTips.hideTip();
        this.activity.hideKeyboard();
        this.activity.startLogin();
    }
}
