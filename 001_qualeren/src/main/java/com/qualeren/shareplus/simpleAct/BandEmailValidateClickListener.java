/*
 * Checks the typed email before binding it: empty input and a bad format each show a red tip, and
 * only valid input is bound.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;
import qualeren.addon.toolkit.EmailValidator;

class BandEmailValidateClickListener implements View.OnClickListener {
    final BandEmailActivity activity;

    BandEmailValidateClickListener(BandEmailActivity bandEmailActivity) {
        this.activity = bandEmailActivity;
    }

    public void onClick(View view) {
        String email = this.activity.emailEditText.getText().toString();
        if (email == null || email.trim().length() <= 0) {
            this.activity.emailEditText.setText("");
            this.activity.redTips.show(R.string.band_alert_empty, 3000);
        } else if (!new EmailValidator().isValidEmail(email.trim())) {
            this.activity.redTips.show(R.string.band_alert_format, 3000);
        } else {
            this.activity.bindEmail(email.trim());
        }
    }
}
