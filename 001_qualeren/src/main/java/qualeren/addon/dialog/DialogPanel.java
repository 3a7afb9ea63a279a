/*
 * Counterpart of DialogContent backed by an AlertDialog. onShow also receives the owning Activity.
 * dismiss cancels the dialog, which fires any cancel listener registered on it.
 */
package qualeren.addon.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class DialogPanel {
	private AlertDialog dialog;
	
	protected abstract View createView(Context context);
	protected abstract void onCancel();
	protected abstract void onShow(Bundle args, Activity owner);
	
	final void setDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}
	
	public final void dismiss() {
		if (dialog != null) dialog.cancel();
	}
}
