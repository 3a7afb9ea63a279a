/*
 * Close button handler: setRecording(false) sets state 0, which clears the current float view.
 */
package qualeren.addon.overlay;

import android.view.View;

class ToolBarCloseClickListener implements View.OnClickListener {

    final ToolBarView toolBar;

    ToolBarCloseClickListener(ToolBarView toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View v) {
        FloatBarManager.setRecording(false);
    }

}
