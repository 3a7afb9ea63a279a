/*
 * Web video button handler: opens WebVideoActivity through SdkHost's container activity.
 */
package qualeren.addon.overlay;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.qualeren.shareplus.simpleAct.WebVideoActivity;

import qualeren.addon.bootstrap.SdkHost;

class ToolBarWebVideoClickListener implements View.OnClickListener {

    final ToolBarView toolBar;

    ToolBarWebVideoClickListener(ToolBarView toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        // The hardware-acceleration flag goes in window_flag_array, alongside the fullscreen
        // window_flag and window_mask that startActivityByName adds.
        int[] wins = { WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED };
        extras.putIntArray("window_flag_array", wins);
        SdkHost.startActivityByName(WebVideoActivity.class.getName(), extras);
    }

}
