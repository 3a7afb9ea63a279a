/*
 * Click handler whose every click calls requestCode on the bind-email screen and does nothing
 * else.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BandEmailResendClickListener implements View.OnClickListener {

	BandEmailResendClickListener(BandEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestCode();
	}

	final BandEmailActivity activity;

}
