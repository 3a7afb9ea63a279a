/*
 * Click handler that calls submit on FindPwdActivity, whatever view was clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class FindPwdNextClickListener implements View.OnClickListener {
    final FindPwdActivity activity;

    FindPwdNextClickListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
