package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.AppCore;
import qualeren.addon.resources.StringRes;

/**
 * Sets the messages for this registration's outcome and shows loading before AppCore.register
 * starts.
 */
class LoginRegistClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegistClickListener(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    public void onClick(View paramView) {
        this.activity.successMsg = StringRes.login_regist_succ;
        this.activity.failedMsg = StringRes.login_regist_failse;
        this.activity.showLoading(StringRes.login_regist_loading);
        AppCore.getInstance().register(this.activity.getApplicationContext());
    }
}
