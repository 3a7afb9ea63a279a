/*
 * Click handler that responds to every click by asking the owning AccountActivity to show alert 3.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class AccountModeClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountModeClickListener(AccountActivity paramAccountActivity) {
        this.activity = paramAccountActivity;
    }

    public void onClick(View paramView) {
        this.activity.showAlert(3);
    }
}
