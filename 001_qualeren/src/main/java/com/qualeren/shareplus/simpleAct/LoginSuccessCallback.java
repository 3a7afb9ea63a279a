/*
 * On a successful login, rebinds the web video screen's listeners, reloads its page and shows a
 * toast chosen by the result code.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.widget.Toast;
import qualeren.addon.callback.IntCallbackB;

class LoginSuccessCallback extends IntCallbackB {
    final WebVideoActivity activity;

    LoginSuccessCallback(WebVideoActivity webVideoActivity) {
        this.activity = webVideoActivity;
    }

    @Override
    public void onResult(int i) {
        this.activity.bindListeners();
        // A pending refUrl is loaded once and then cleared, so later successes reload currentUrl
        // instead.
        if (this.activity.refUrl != null) {
            this.activity.loadUrl(this.activity.refUrl, true);
            this.activity.refUrl = null;
        } else {
            this.activity.loadUrl(this.activity.currentUrl, true);
        }
        // Code 8193 gets the registration-success toast, and any other code gets the plain login
        // toast.
        if (i == 8193) {
            this.activity.hideLoading();
            Toast.makeText(this.activity.getPackageContext(),
                    R.string.login_regist_succ, 1).show();
            return;
        }
        this.activity.hideLoading();
        Toast.makeText(this.activity.getPackageContext(), R.string.login_success, 1).show();
    }
}
