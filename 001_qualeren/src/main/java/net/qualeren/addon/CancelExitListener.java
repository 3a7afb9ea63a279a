/*
 * Negative-button handler for the exit confirmation dialog built by ExitConfirmListener; a click
 * only dismisses the dialog, so the activity keeps running and no callback fires.
 */
package net.qualeren.addon;

import android.content.DialogInterface;

class CancelExitListener implements DialogInterface.OnClickListener {

    final ExitConfirmListener exitListener;

    CancelExitListener(ExitConfirmListener exitConfirmListener) {
        this.exitListener = exitConfirmListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int side) {
        dialogInterface.dismiss();
    }

}
