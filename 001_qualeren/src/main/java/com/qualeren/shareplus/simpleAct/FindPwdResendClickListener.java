/*
 * Click handler that calls FindPwdActivity's submit, the same call FindPwdNextClickListener makes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class FindPwdResendClickListener implements View.OnClickListener {
    final FindPwdActivity activity;

    FindPwdResendClickListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
