/*
 * Acts only on the Enter key's down event. When clearable is set it empties the title input and
 * calls setSelection(-1); otherwise it hides the soft keyboard for the focused window. Enter-down
 * is consumed by returning true, and every other event returns false.
 */
package com.qualeren.shareplus.simpleAct;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BaseEditeEnterKeyListener implements View.OnKeyListener {

	BaseEditeEnterKeyListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			if (((BaseEditeActivity) activity).clearable) {
				activity.titleInput.clearText();
				activity.titleInput.setSelection(-1);
			} else {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return true;
		}
		return false;
	}

	final BaseEditeActivity activity;

}
