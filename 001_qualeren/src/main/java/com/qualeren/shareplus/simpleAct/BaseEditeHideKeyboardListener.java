/*
 * Hides the soft keyboard for the currently focused window when Enter is pressed down, and
 * consumes that event by returning true. Enter-up and every other key return false, so default
 * handling continues.
 */
package com.qualeren.shareplus.simpleAct;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BaseEditeHideKeyboardListener implements View.OnKeyListener {

	BaseEditeHideKeyboardListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			return true;
		}
		return false;
	}

	final BaseEditeActivity activity;

}
