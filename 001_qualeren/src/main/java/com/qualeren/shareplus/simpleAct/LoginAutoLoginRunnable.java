/*
 * Runnable that reports error 258 to LoginActivity if a login is still in progress when it runs,
 * and otherwise does nothing.
 */
package com.qualeren.shareplus.simpleAct;

class LoginAutoLoginRunnable implements Runnable {
    final LoginActivity activity;

    LoginAutoLoginRunnable(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    public void run() {
        if (LoginActivity.isLogining)
            this.activity.showError(258);
    }
}
