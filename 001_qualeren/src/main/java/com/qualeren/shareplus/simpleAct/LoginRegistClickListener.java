/*
 * On click, sets LoginActivity's success and failure messages to the registration strings and
 * shows a loading view. It then starts AppCore's register with the application context.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.cache.AppCore;

class LoginRegistClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegistClickListener(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    public void onClick(View paramView) {
        // The messages are assigned before register starts, so they are already set whatever
        // result comes back.
        this.activity.successMsg = R.string.login_regist_succ;
        this.activity.failedMsg = R.string.login_regist_failse;
        this.activity.showLoading(R.string.login_regist_loading);
        AppCore.getInstance().register(this.activity.getApplicationContext());
    }
}
