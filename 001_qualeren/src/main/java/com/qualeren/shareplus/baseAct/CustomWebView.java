package com.qualeren.shareplus.baseAct;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view WebViewActivity screens place in their webContainer.
 */
public class CustomWebView extends WebView {
	public CustomWebView(Context context) {
		super(context);
	}
}
