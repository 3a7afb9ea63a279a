/*
 * Shows a DialogContent as a full-screen overlay. It creates a cancelable layout and adds it to
 * the floating window manager. It then fills the layout with the content's view, routes cancel to
 * the content and calls onShow with the caller's arguments.
 */
package qualeren.addon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import qualeren.addon.overlay2.FloatWindowManager;
import com.qualeren.shareplus.kit.baselib2.ui.CancelableLayout;

public class DialogLauncher {

	// shows the content in a full-screen floating layout
	public void show(Context context, Bundle args, DialogContent content) {

		CancelableLayout dialog = new CancelableLayout(context);

		FloatWindowManager.addView(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, dialog);
		
		View v = content.createView(context);
		
		dialog.addView(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		dialog.setOnCancelListener(new DialogCancelListener(this, content));
		
		// The layout is handed to the content before onShow, so a dismiss called from inside
		// onShow can already remove it.
		content.setDialog(dialog);
		content.onShow(args);
	}
}
