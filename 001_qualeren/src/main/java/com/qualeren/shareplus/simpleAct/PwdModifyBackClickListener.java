/*
 * Click listener that hands a back button press on the password screen to handleBack.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PwdModifyBackClickListener implements View.OnClickListener {
    final PwdModifyActivity activity;
    
    PwdModifyBackClickListener(PwdModifyActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
