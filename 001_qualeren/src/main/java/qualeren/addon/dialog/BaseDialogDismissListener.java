/*
 * Forwards every dismiss of the AlertDialog built in BaseDialog.show to that BaseDialog's
 * onDismiss, whether it was dismissed or cancelled.
 */
package qualeren.addon.dialog;

import android.content.DialogInterface;

/**
 * Relays the dialog's dismiss to BaseDialog.onDismiss.
 */
class BaseDialogDismissListener implements DialogInterface.OnDismissListener {
	final BaseDialog owner;

	BaseDialogDismissListener(BaseDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.onDismiss();
	}
}
