/*
 * Click listener that closes the AccountActivity it holds by calling finish on it when its view is
 * tapped.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class AccountBackClick implements View.OnClickListener {

    final AccountActivity activity;

    AccountBackClick(final AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View paramView) {
        this.activity.finish();
    }
}
