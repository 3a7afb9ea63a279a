/*
 * Record button handler: switches to state 2, which posts the record bar, then asks RecordManager
 * to start recording.
 */
package qualeren.addon.overlay;

import android.view.View;

import qualeren.addon.account.RecordManager;

class ToolBarRecordClickListener implements View.OnClickListener {

    final ToolBarView toolBar;

    ToolBarRecordClickListener(ToolBarView toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View v) {
        FloatBarManager.setState(2, false);
        RecordManager.getInstance().startRecording();
    }
}
