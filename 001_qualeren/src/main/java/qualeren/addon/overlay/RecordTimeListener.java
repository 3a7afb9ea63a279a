/*
 * Writes each time value from RecordManager into the record bar text, formatted by DateFormatter,
 * but only in state 1, so the idle and preview text are left alone.
 */
package qualeren.addon.overlay;

import qualeren.addon.callback.OnCompleteListener;
import qualeren.addon.util.DateFormatter;

class RecordTimeListener extends OnCompleteListener {

    final RecordBarView recordBar;

    RecordTimeListener(RecordBarView recordBar) {
        this.recordBar = recordBar;
    }

    @Override
    public void onInt(int time) {
        if (recordBar.state == 1) {
            recordBar.timeText.setText(DateFormatter.format(time));
        }
    }
}
