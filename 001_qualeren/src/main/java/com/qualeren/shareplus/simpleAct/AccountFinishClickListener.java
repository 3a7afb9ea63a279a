/*
 * Click handler that finishes the AccountActivity given at construction, so a tap on its view
 * closes that screen.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class AccountFinishClickListener implements android.view.View.OnClickListener {

    AccountFinishClickListener(AccountActivity accountActivity) {
        activity = accountActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    final AccountActivity activity;
}
