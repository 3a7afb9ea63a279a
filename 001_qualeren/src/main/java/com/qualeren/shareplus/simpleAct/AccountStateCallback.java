/*
 * Forwards every media event to the account activity so it refreshes its bind status, whatever the
 * state value.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.IntMediaEvent;

class AccountStateCallback extends IntMediaEvent {

	final AccountActivity activity;

	AccountStateCallback(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIntMedia(int state) {
		activity.updateBindStatus();
	}

}
