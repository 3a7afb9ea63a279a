/*
 * Handles the cancel button of DialogFactory's confirm dialog. It closes the dialog first and then
 * tells the caller's callback, if one was given.
 */
package qualeren.addon.videolist;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DialogFactory factory;
    final AlertDialog dialog;
    final DialogCallback callback;

    CancelClickListener(DialogFactory factory, AlertDialog dialog, DialogCallback back) {
        this.factory = factory;
        this.dialog = dialog;
        this.callback = back;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        // A null callback is allowed; the dialog still closes.
        if (this.callback != null) {
        	this.callback.onCancel();
        }
    }
}
