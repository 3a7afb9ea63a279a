/*
 * Forwards the page events of a WebViewActivity's web view to that screen's own hooks, so a screen
 * changes its page handling by overriding those hooks instead of replacing the client.
 */
package com.qualeren.shareplus.baseAct;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands the web view's page events to the screen's hooks.
 */
class PageClient extends WebViewClient {
	final WebViewActivity activity;

	PageClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return activity.shouldOverrideUrlLoading(view, url);
	}

	/**
	 * The error code, description and failing address are dropped; the screen only learns that
	 * loading failed, and onPageFailed shows the failure layout.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.onPageFailed();
	}
}
