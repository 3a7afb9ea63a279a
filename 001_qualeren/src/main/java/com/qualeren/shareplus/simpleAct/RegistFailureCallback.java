/*
 * Reacts to a failed registration: it clears the loading state, puts the current name back into
 * the name field, picks the failure text and shows alert 4.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.callback.IntCallbackC;
import qualeren.addon.cache.AppCore;

/** 注册失败回调 */
class RegistFailureCallback extends IntCallbackC {

	final RegistActivity activity;

	RegistFailureCallback(RegistActivity tempActivity) {
		this.activity = tempActivity;
	}

	@Override
	public void onInt(int code) {
		activity.hideLoading();
		activity.nameEdit.setText(AppCore.getInstance().getCurrentName());
		// Code 2053 selects the second failure string; every other code, zero included, falls back
		// to the first.
		if (code == 2053) {
			activity.failedMsg = R.string.regist_faile2;
		} else {
			activity.failedMsg = R.string.regist_faile1;
		}
		activity.showAlert(4);
	}
}
