package qualeren.addon.overlay;

import android.view.View;

import com.qualeren.shareplus.simpleAct.qqgame.QPlayerActivity;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.account.RecordManager;

class RecordBarClickListener implements View.OnClickListener {

    final RecordBarView recordBar;

    RecordBarClickListener(RecordBarView recordBar) {
        this.recordBar = recordBar;
    }

    @Override
    public void onClick(View v) {
        // Idle starts recording and recording stops it. The finished state resets the bar,
        // restores the tool bar and opens the player with recordInfo.
        switch (recordBar.state) {
            case 0:
                RecordManager.getInstance().startRecording();
                break;
            case 1:
                RecordManager.getInstance().stopRecording();
                break;
            case 2:
                recordBar.setState(0);
                FloatBarManager.setState(1, false);
                SdkHost.startActivityByName(QPlayerActivity.class.getName(), recordBar.recordInfo);
                break;
        }
    }
}
