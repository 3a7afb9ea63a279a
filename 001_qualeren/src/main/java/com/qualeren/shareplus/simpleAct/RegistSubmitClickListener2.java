/*
 * Checks the typed name on submit: blank input shows a three-second red tip, an unchanged name
 * submits at once, and a new name goes to loadData instead.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.cache.AppCore;

class RegistSubmitClickListener2 implements View.OnClickListener {

	final RegistActivity activity;

	RegistSubmitClickListener2(RegistActivity tempActivity2) {
		activity = tempActivity2;
	}

	@Override
	public void onClick(View view) {
		String name = activity.nameEdit.getText().toString();
		// 名称为空时提示
		if (name == null || name.trim().length() == 0) {
			// Setting the text to "" clears whitespace-only input, so the field shows as empty.
			activity.nameEdit.setText("");
			activity.redTips.show(R.string.regist_alert_empty, 3000);
			return;
		}
		// 与当前名称相同则直接进入下一步
		if (name.equals(AppCore.getInstance().getCurrentName())) {
			activity.submit();
			return;
		} else {
			activity.loadData(name);
		}
	}
}
