package com.qualeren.shareplus.baseAct;

import android.content.Context;
import android.webkit.WebView;

import qualeren.addon.util.HttpRequest;

/**
 * The web view WebViewActivity screens place in their webContainer. Its pages come from the
 * server the HTTP layer is pointed at (HttpRequest.route).
 */
public class CustomWebView extends WebView {
	public CustomWebView(Context context) {
		super(context);
	}

	@Override
	public void loadUrl(String url) {
		super.loadUrl(HttpRequest.route(url));
	}
}
