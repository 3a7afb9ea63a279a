/*
 * Positive-button handler for the exit confirmation dialog: it dismisses the dialog, then reaches
 * the activity through the stored ExitConfirmListener.
 */
package net.qualeren.addon;

import android.content.DialogInterface;
import android.os.Bundle;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final ExitConfirmListener exitListener;

    ConfirmExitListener(ExitConfirmListener _exitListener) {
        this.exitListener = _exitListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int side) {
        dialogInterface.dismiss();

        // An empty Bundle goes to the activity's onCallback before finish(), so the callback runs
        // while the activity is still alive.
        Bundle bundle = new Bundle();
        this.exitListener.activity.onCallback(bundle);

        this.exitListener.activity.finish();
    }
}
