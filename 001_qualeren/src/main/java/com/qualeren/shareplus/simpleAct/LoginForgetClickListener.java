/*
 * Click handler that calls openFindPwd on the owning LoginActivity for every click, ignoring which
 * view was clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class LoginForgetClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginForgetClickListener(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    public void onClick(View paramView) {
        this.activity.openFindPwd();
    }
}
