/*
 * Handles a start callback only while a login wait is pending. It clears the flag, stops the wait
 * and shows the login prompt, passing true only off channel 1 with share type 8193.
 */
package com.qualeren.shareplus.simpleAct;

class BaseEditeActionListener extends qualeren.addon.callback2.StartIntEvent {

	BaseEditeActionListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStartInt(int shareType) {
		if (((BaseEditeActivity) activity).waitingLogin) {
			((BaseEditeActivity) activity).waitingLogin = false;
			activity.stopLoginWait();
			if (qualeren.addon.bootstrap.SdkHost.getChannel() == 1) {
				activity.showLoginPrompt(false);
			} else {
				if (shareType == 8193) {
					activity.showLoginPrompt(true);
				} else {
					activity.showLoginPrompt(false);
				}
			}
		}
	}

	final BaseEditeActivity activity;

}
