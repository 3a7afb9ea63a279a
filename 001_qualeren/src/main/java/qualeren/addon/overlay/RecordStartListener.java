/*
 * Switches the record bar to state 1 when RecordManager calls onVoid on it.
 */
package qualeren.addon.overlay;

import qualeren.addon.callback.OnTimeListener;

class RecordStartListener extends OnTimeListener {

    final RecordBarView recordBar;

    RecordStartListener(RecordBarView recordBar) {
        this.recordBar = recordBar;
    }

    @Override
    public void onVoid() {
        recordBar.setState(1);
    }
}
