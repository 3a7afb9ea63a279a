/*
 * Click listener that cancels the account screen's alertDialog, which must already exist when the
 * button is tapped.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final AccountActivity activity;

    DismissDialogClickListener2(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        this.activity.alertDialog.cancel();
    }
}
