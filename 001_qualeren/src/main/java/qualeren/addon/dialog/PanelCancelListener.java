/*
 * Forwards an AlertDialog's cancel to the DialogPanel shown in it, so the panel's onCancel runs
 * whenever that dialog is cancelled.
 */
package qualeren.addon.dialog;

import android.content.DialogInterface;

class PanelCancelListener implements DialogInterface.OnCancelListener {
	final AdDialog owner;
	final DialogPanel panel;

	PanelCancelListener(AdDialog owner, DialogPanel panel) {
		this.owner = owner;
		this.panel = panel;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		panel.onCancel();
	}
	
}
