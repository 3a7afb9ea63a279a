/*
 * Click handler whose every click calls requestCode on the bind-email screen, exactly as the
 * resend handler does.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BandEmailSendClickListener implements View.OnClickListener {

	BandEmailSendClickListener(BandEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestCode();
	}

	final BandEmailActivity activity;

}
