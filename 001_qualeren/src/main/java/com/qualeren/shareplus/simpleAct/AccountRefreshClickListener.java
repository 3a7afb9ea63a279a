/*
 * Click listener that sends every tap on its view to the account screen's openPwdModify.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class AccountRefreshClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountRefreshClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        this.activity.openPwdModify();
    }
}
