/*
 * Drives the OAuthDialog's WebView. Every link loads in place and an SSL error cancels the load. A
 * finished page whose URL holds custom_token and expires_in hands its body to JavaScript and
 * closes the dialog.
 */
package qualeren.addon.share;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShareWebViewClient extends WebViewClient {

	final OAuthDialog owner;

	private String tag = "webView";

	ShareWebViewClient(OAuthDialog runner) {
		this.owner = runner;
	}

	// 去掉参数部分，避免把令牌写进日志
	private static String withoutParams(String url) {
		if (url == null) {
			return null;
		}
		// Cuts from the first ? or #, so "a/cb?custom_token=x" becomes "a/cb".
		return url.replaceFirst("[?#].*", "");
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Log.i(tag, "WebView onPageFinished...");
		Log.i(tag, "URL = " + withoutParams(url));
		// 已获取HTML，可以进行解析
		if( url.contains("custom_token") && url.contains("expires_in")){
			// Calls onGotPage on the page object shareplus_obj with the body HTML. closed is set
			// below, and ShareResultHandler only sends a result when it is set.
			view.loadUrl("javascript:window.shareplus_obj.onGotPage(document.body.innerHTML);");
			if( owner.dialog.isShowing() ){
				owner.closed = true;
				owner.dialog.dismiss();
			}
		}
		// Runs for every finished page, so the spinner is hidden even when no token arrived.
		owner.progressBar.setVisibility(View.GONE);
		owner.webView.requestFocus();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.i(tag, "WebView onPageStarted...");
		Log.i(tag, "URL = " + withoutParams(url));
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
