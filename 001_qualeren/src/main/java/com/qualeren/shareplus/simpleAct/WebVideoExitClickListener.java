/*
 * Finishes the web video screen on click. In closeOnly mode it first posts an ExitRequest with
 * value 0 through EventCenter, which is also the request's owner.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.common.EventCenter;

class WebVideoExitClickListener implements View.OnClickListener {
    final WebVideoActivity activity;

    WebVideoExitClickListener(WebVideoActivity webVideoActivity) {
        this.activity = webVideoActivity;
    }

    public void onClick(View view) {
        if (this.activity.closeOnly) {
            EventCenter.getInstance().post(new ExitRequest(this, EventCenter.getInstance(), Integer.valueOf(0)));
        }
        this.activity.finish();
    }
}
