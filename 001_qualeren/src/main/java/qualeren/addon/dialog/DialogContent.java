/*
 * Base class for content shown by DialogLauncher. Subclasses build the view and handle show and
 * cancel. The launcher hands in the host layout so that dismiss can remove it from the floating
 * window.
 */
package qualeren.addon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import qualeren.addon.overlay2.FloatWindowManager;
import com.qualeren.shareplus.kit.baselib2.ui.CancelableLayout;

public abstract class DialogContent {
	private CancelableLayout dialog;

	protected abstract View createView(Context context);

	protected abstract void onCancel();

	protected abstract void onShow(Bundle args);

	
	/**
	 * The launcher calls this after it has attached the view. Until then, dialog is null and
	 * dismiss does nothing.
	 */
	final void setDialog(CancelableLayout dialog) {
		this.dialog = dialog;
	}

	public final void dismiss() {
		if (dialog != null) FloatWindowManager.removeView(dialog); 
	}
}
