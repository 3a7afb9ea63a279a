/*
 * Click handler that focuses the title field, then asks the input method manager to show the soft
 * keyboard implicitly for that same field.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class FocusInputClickListener implements OnClickListener
{
	final ShareActivity activity;
	
	FocusInputClickListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.titleInput.requestFocus();
		activity.inputMethodManager.showSoftInput(activity.titleInput,InputMethodManager.SHOW_IMPLICIT);
	}
}
