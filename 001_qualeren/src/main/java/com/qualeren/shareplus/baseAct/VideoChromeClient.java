package com.qualeren.shareplus.baseAct;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen view (a playing video) in the screen's videoFullLayout.
 */
class VideoChromeClient extends WebChromeClient {
	final WebViewActivity activity;

	VideoChromeClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		activity.showCustomView(view);
	}

	@Override
	public void onHideCustomView() {
		activity.hideCustomView();
	}
}
