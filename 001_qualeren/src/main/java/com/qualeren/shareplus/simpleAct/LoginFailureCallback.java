/*
 * Turns a login result code on the web video screen into a response: a failure toast, a fresh
 * registration, or the login screen opened for a result with a message. Every branch except
 * registration hides the loading indicator.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;
import android.widget.Toast;
import qualeren.addon.cache.AppCore;
import qualeren.addon.callback.IntCallbackFinal;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.storage.LocalStore;

class LoginFailureCallback extends IntCallbackFinal {
    final WebVideoActivity activity;

    LoginFailureCallback(WebVideoActivity webVideoActivity) {
        this.activity = webVideoActivity;
    }

    @Override
    public void onInt(int i) {
        int failMessage = R.string.login_regist_failse;
        // This check runs first, so 768, which holds both the 512 and 256 bits, gets the
        // login_regist_failse toast.
        if ((i & 512) == 512) {
            this.activity.hideLoading();
            Toast.makeText(this.activity.getPackageContext(), failMessage, 1).show();
            return;
        }
        // Codes 266 to 268 are matched before the 256 mask because each has that bit set (268 is
        // 256 plus 12), and without this order they would get the generic failure toast.
        if (i == 268) {
            Toast.makeText(this.activity.getPackageContext(), R.string.login_regist_loading, 0).show();
            AppCore.getInstance().register(this.activity.getApplicationContext());
        } else if (i == 267) {
            this.activity.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("msg", R.string.login_msg_imsi);
            // The stored b value is added only when it is present, and the 266 branch differs only
            // in its message.
            String bid = new LocalStore().read("b");
            if (bid != null) {
                bundle.putString("stringBid", bid);
            }
            ActivityLauncher.launchActivityForResult(this.activity, LoginActivity.class.getName(), bundle, 1);
        } else if (i == 266) {
            this.activity.hideLoading();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("msg", R.string.login_msg_other);
            String bid2 = new LocalStore().read("b");
            if (bid2 != null) {
                bundle2.putString("stringBid", bid2);
            }
            ActivityLauncher.launchActivityForResult(this.activity, LoginActivity.class.getName(), bundle2, 1);
        } else if ((i & 256) == 256) {
            this.activity.hideLoading();
            Toast.makeText(this.activity.getPackageContext(), R.string.login_faile, 1).show();
        }
    }
}
