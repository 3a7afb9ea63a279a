/*
 * Relays a cancel of the floating layout built by DialogLauncher to the DialogContent shown in it,
 * so that content can react.
 */
package qualeren.addon.dialog;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final DialogLauncher owner;
	final DialogContent content;

	DialogCancelListener(DialogLauncher owner, DialogContent content) {
		this.owner = owner;
		this.content = content;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		content.onCancel();
	}
	
}
