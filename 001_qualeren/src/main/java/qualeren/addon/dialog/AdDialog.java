package qualeren.addon.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Shows a DialogPanel in an AlertDialog of the current activity; the panel's view is built
 * with the add-on's context.
 */
public class AdDialog {

	public void show(Activity owner, Context context, Bundle args, DialogPanel panel) {
		AlertDialog dialog = new AlertDialog.Builder(owner).create();
		dialog.setOnCancelListener(new PanelCancelListener(this, panel));
		// Shown first so the panel's view replaces AlertDialog's own layout.
		dialog.show();
		dialog.getWindow().setContentView(panel.createView(context));
		// setDialog runs before onShow so the panel can call dismiss from onShow.
		panel.setDialog(dialog);
		panel.onShow(args, owner);
	}
}
