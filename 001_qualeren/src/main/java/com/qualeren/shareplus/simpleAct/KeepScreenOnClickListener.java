/*
 * Click handler that starts playback and sets FLAG_KEEP_SCREEN_ON so the display stays on while
 * the video plays.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.WindowManager;

class KeepScreenOnClickListener implements View.OnClickListener {
    final EditeActivity2 activity;

    KeepScreenOnClickListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.player.start();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
