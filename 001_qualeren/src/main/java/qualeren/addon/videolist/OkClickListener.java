/*
 * OK button of DialogFactory's confirm dialog: closes the dialog, then calls onConfirm on the
 * caller's callback when one was supplied.
 */
package qualeren.addon.videolist;

import android.app.AlertDialog;
import android.view.View;

class OkClickListener implements View.OnClickListener {
    final DialogFactory factory;
    final AlertDialog dialog;
    final DialogCallback callback;

    OkClickListener(DialogFactory factory, AlertDialog dialog, DialogCallback back) {
        this.factory = factory;
        this.dialog = dialog;
        this.callback = back;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if (this.callback != null) {
        	this.callback.onConfirm();
        }
    }

	
}
