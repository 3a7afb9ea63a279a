/*
 * When the bind-email task succeeds, hides loading and shows the email check step, but only while
 * the screen is in the foreground.
 */
package com.qualeren.shareplus.simpleAct;

class BandEmailTaskListener extends qualeren.addon.callback2.VoidEventBase {

	BandEmailTaskListener(BandEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVoid() {
		if (activity.foreground) {
			activity.hideLoading();
			activity.showEmailCheck();
		}
	}

	final BandEmailActivity activity;

}
