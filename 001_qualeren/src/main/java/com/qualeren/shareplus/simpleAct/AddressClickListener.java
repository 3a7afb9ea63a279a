/*
 * Opens the address page for the current bid from AppCore through the account screen's
 * openWebVideo.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.cache.AppCore;

class AddressClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AddressClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        // While isOriginalPsw is set, alert 6 is shown instead and no page opens.
        if (this.activity.isOriginalPsw) {
            this.activity.showAlert(6);
            return;
        }
        String bid = AppCore.getInstance().getBid();
        AccountActivity accountActivity = this.activity;
        accountActivity.openWebVideo(new StringBuffer().append("http://m.videoportal.example/mobile/sdk/user_action-address_bid-").append(bid).append(".html?index=1").toString());
    }
}
