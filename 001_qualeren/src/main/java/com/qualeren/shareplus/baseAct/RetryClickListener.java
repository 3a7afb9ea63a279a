package com.qualeren.shareplus.baseAct;

import android.view.View;

/**
 * Retry on the failure layout: opens the current address again.
 */
class RetryClickListener implements View.OnClickListener {
	final WebViewActivity activity;

	RetryClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openUrl(activity.currentUrl, false);
	}
}
