package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;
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
		bindPage();
	}
}
