/*
 * Store view handler: calls SdkHost.showPlayBar, which posts message code 2 only after init.
 */
package qualeren.addon.overlay;

import android.view.View;

import qualeren.addon.bootstrap.SdkHost;

class ToolBarStoreClickListener implements View.OnClickListener {

    final ToolBarView toolBar;

    ToolBarStoreClickListener(ToolBarView toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View v) {
        SdkHost.showPlayBar();
    }

}
