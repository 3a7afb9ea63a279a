/*
 * Click listener that passes a back button press on the registration screen to handleBack.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RegistBackClickListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistBackClickListener(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
