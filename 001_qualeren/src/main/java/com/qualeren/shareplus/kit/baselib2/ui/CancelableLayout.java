package com.qualeren.shareplus.kit.baselib2.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

/**
 * A layout shown as a floating window that can be cancelled like a dialog: dispatchCancel tells
 * its cancel listener.
 */
public class CancelableLayout extends FrameLayout {
	private DialogInterface.OnCancelListener cancelListener;

	public CancelableLayout(Context context) {
		super(context);
	}

	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		cancelListener = listener;
	}

	public void dispatchCancel() {
		if (cancelListener != null) {
			cancelListener.onCancel(null);
		}
	}
}
