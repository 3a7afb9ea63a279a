/*
 * Before closing the share screen, builds a ShareCloseTask with CallbackHub as its owner and the
 * value 0, registers it with the hub, then finishes the activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.dialog2.CallbackHub;

class ShareCloseWithPostClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareCloseWithPostClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AbstractCallback task = new ShareCloseTask(this, CallbackHub.getInstance(), Integer.valueOf(0));
		CallbackHub.getInstance().register(task);
		activity.finish();
	}
}
