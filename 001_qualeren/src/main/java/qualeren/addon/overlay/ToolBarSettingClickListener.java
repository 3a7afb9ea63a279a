/*
 * Settings button handler: opens QSettingActivity through SdkHost's container activity with no
 * extras, so only the target name and the fullscreen flags are sent.
 */
package qualeren.addon.overlay;

import android.view.View;

import com.qualeren.shareplus.simpleAct.qqgame.QSettingActivity;

import qualeren.addon.bootstrap.SdkHost;

class ToolBarSettingClickListener implements View.OnClickListener {

    final ToolBarView toolBar;

    ToolBarSettingClickListener(ToolBarView toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View v) {
        SdkHost.startActivityByName(QSettingActivity.class.getName(), null);
    }
}
