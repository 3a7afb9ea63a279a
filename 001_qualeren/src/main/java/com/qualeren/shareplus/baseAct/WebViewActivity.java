package com.qualeren.shareplus.baseAct;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;

/**
 * A screen around one web view. It opens the extra "startUrl", shows the locker while a page
 * loads and the failure layout (with retry) on an error or after 10 s without the page.
 */
public abstract class WebViewActivity extends NetworkActivity {

	protected String startUrl;
	public String currentUrl;

	protected FrameLayout webContainer;
	protected CustomWebView webView;
	protected RelativeLayout locker;
	protected TextView loadingText;
	protected RelativeLayout videoFullLayout;
	protected LinearLayout failLayout;
	protected TextView retryText;

	/**
	 * The full-screen view a page shows (a video), placed in videoFullLayout.
	 */
	protected View customView;
	protected WebChromeClient chromeClient;

	protected boolean keyboardVisible = false;
	protected boolean goingBack = false;
	protected boolean blankTitle = false;

	/**
	 * 0 loading, 1 shown, 2 failed.
	 */
	private int loadingState = 1;

	private CountdownThread countdown;

	/**
	 * Message 0 comes from the CountdownThread when the time is up.
	 */
	Handler handler = new TimeoutHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		startUrl = getIntent().getStringExtra("startUrl");
		super.onCreate(savedInstanceState);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUserAgentString(settings.getUserAgentString() + getUserAgentSuffix());
		webView.setWebViewClient(new PageClient(this));
		chromeClient = new VideoChromeClient(this);
		webView.setWebChromeClient(chromeClient);
		retryText.setOnClickListener(new RetryClickListener(this));
		if (startUrl != null) {
			openUrl(startUrl, false);
		}
	}

	/**
	 * The page's views: the web view, made in code, fills layout_webview.
	 */
	protected final void bindPage() {
		webContainer = (FrameLayout) contentView.findViewById(R.id.layout_webview);
		webView = new CustomWebView(getContainerActivity());
		webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		locker = (RelativeLayout) contentView.findViewById(R.id.locker);
		loadingText = (TextView) contentView.findViewById(R.id.loading);
		videoFullLayout = (RelativeLayout) contentView.findViewById(R.id.layout_videofull);
		failLayout = (LinearLayout) contentView.findViewById(R.id.layout_faile);
		retryText = (TextView) contentView.findViewById(R.id.txt_retry);
	}

	protected String getUserAgentSuffix() {
		return "";
	}

	protected void openUrl(String url, boolean fromGesture) {
		if (url == null) {
			return;
		}
		currentUrl = url;
		setLoadingState(0);
		webView.loadUrl(url);
	}

	/**
	 * 0 (or -1, waiting for something else) shows the locker with the loading text and starts the
	 * 10 s time-out, 1 hides the locker, 2 shows the failure layout.
	 */
	protected void setLoadingState(int state) {
		loadingState = state == 1 || state == 2 ? state : 0;
		locker.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
		loadingText.setVisibility(state == 1 || state == 2 ? View.GONE : View.VISIBLE);
		failLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
		if (loadingState == 0) {
			if (countdown == null || !countdown.isAlive()) {
				countdown = new CountdownThread(this);
				countdown.start();
			} else {
				countdown.remainingMillis = 10 * 1000;
			}
		}
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		setLoadingState(1);
	}

	/**
	 * Message 0: the page did not arrive in time.
	 */
	final void onTimeout() {
		if (loadingState == 0) {
			webView.stopLoading();
			setLoadingState(2);
		}
	}

	protected void onPageStarted(WebView view, String url, Bitmap favicon) {
		currentUrl = url;
	}

	protected void onPageFinished(WebView view, String url) {
		currentUrl = url;
		goingBack = false;
		if (loadingState == 0) {
			setLoadingState(1);
		}
	}

	final void onPageFailed() {
		setLoadingState(2);
	}

	/**
	 * Opens the address in this web view.
	 */
	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		openUrl(url, false);
		return true;
	}

	final void showCustomView(View view) {
		customView = view;
		videoFullLayout.addView(view);
		videoFullLayout.setVisibility(View.VISIBLE);
	}

	final void hideCustomView() {
		if (customView != null) {
			videoFullLayout.removeView(customView);
			customView = null;
		}
		videoFullLayout.setVisibility(View.GONE);
	}
}
