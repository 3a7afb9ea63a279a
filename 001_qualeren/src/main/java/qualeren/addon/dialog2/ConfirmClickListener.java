/*
 * Confirm-button click handler for a dialog built by DialogBuilder. It cancels the AlertDialog
 * first and then calls onConfirm; with a null callback it only closes the dialog.
 */
package qualeren.addon.dialog2;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

	final AlertDialog dialog;
	final DialogCallback callback;

	ConfirmClickListener(final AlertDialog window, final DialogCallback cb) {
		
		this.dialog = window;
		this.callback = cb;
	}
	
	@Override
	public void onClick(final View v) {
		
		this.dialog.cancel();

		if (this.callback != null) {
			this.callback.onConfirm();
		}
	}
}
