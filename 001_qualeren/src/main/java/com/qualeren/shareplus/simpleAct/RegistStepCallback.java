/*
 * When the preceding step finishes, clears the registration activity's loading indicator and moves
 * on to submit.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.VoidCallbackFinal;

class RegistStepCallback extends VoidCallbackFinal {

	final RegistActivity activity;


	RegistStepCallback(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVoid() {
		activity.hideLoading();
		activity.submit();
	}

}
