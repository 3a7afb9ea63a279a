/*
 * Starts a new registration from the account screen, showing a loading message and setting
 * waitingCheckPsw.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;
import qualeren.addon.cache.AppCore;

class RegisterClickListener implements View.OnClickListener {
    final AccountActivity activity;

    RegisterClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        this.activity.showLoading(R.string.login_regist_loading);
        // This is set before register runs, so it already holds during that call.
        this.activity.waitingCheckPsw = true;
        AppCore.getInstance().register(this.activity.getApplicationContext());
    }
}
