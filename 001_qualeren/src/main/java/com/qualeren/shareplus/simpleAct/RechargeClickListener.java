/*
 * Opens payment from the account screen unless session flag 1 is set, in which case alert 4 is
 * shown instead.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.pay.PayManager;

class RechargeClickListener implements View.OnClickListener {
    final AccountActivity activity;

    RechargeClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        if (ShareSession.getInstance().hasFlag(1)) {
            this.activity.showAlert(4);
        } else {
            // Payment needs both the container activity and the package context.
            PayManager.getInstance().open(this.activity.getContainerActivity(), this.activity.getPackageContext());
        }
    }
}
