package qualeren.addon.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog built from its own view: show creates the view, shows it in an AlertDialog and then
 * calls onCreate; onDismiss runs when the dialog goes away.
 */
public abstract class BaseDialog {
	private AlertDialog dialog;

	protected abstract View createView(Context context);

	protected abstract void onCreate(Bundle args);

	protected abstract void onDismiss();

	public void show(Activity activity, Bundle args) {
		dialog = new AlertDialog.Builder(activity).create();
		dialog.setOnDismissListener(new BaseDialogDismissListener(this));
		// Shown first so the content view set below replaces AlertDialog's own layout.
		dialog.show();
		dialog.getWindow().setContentView(createView(activity));
		onCreate(args);
	}

	public final void dismiss() {
		if (dialog != null) dialog.dismiss();
	}
}
