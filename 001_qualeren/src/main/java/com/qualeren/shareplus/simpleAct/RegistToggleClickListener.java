/*
 * Flips the registration screen's toggled flag, routing the new value through setToggled rather
 * than assigning the field directly.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RegistToggleClickListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistToggleClickListener(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.setToggled(!activity.toggled);
    }
}
