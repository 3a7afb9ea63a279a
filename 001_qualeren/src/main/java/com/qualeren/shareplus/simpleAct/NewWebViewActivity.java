package com.qualeren.shareplus.simpleAct;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.CustomWebView;
import com.qualeren.shareplus.baseAct.WebViewActivity;

/**
 * A plain page screen that WebVideoActivity opens for a shouyou page: the page alone, in the
 * orientation and window flags its extras give.
 */
public class NewWebViewActivity extends WebViewActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.act_webview;
	}

	@Override
	protected void bindViews() {
		webContainer = (FrameLayout) contentView.findViewById(R.id.layout_webview);
		webView = new CustomWebView(getContainerActivity());
		webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		locker = (RelativeLayout) contentView.findViewById(R.id.locker);
		loadingText = (TextView) contentView.findViewById(R.id.loading);
		videoFullLayout = (RelativeLayout) contentView.findViewById(R.id.layout_videofull);
		failLayout = (LinearLayout) contentView.findViewById(R.id.layout_faile);
		retryText = (TextView) contentView.findViewById(R.id.txt_retry);
	}
}
