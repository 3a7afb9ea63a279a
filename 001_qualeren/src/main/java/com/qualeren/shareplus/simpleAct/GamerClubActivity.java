package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualeren.shareplus.baseAct.CustomWebView;
import com.qualeren.shareplus.baseAct.WebViewActivity;

/**
 * The gamer club: a web page (extra "startUrl"; no caller gives one, so it opens blank) under the
 * tabs "my videos" and "account center", which switch to those screens.
 */
public class GamerClubActivity extends WebViewActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.act_gamer_club;
	}

	@Override
	protected void bindViews() {
		super.bindViews();
		// The page's views as WebVideoActivity binds them: the web view fills layout_webview.
		webContainer = (FrameLayout) contentView.findViewById(R.id.layout_webview);
		webView = new CustomWebView(getContainerActivity());
		webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		locker = (RelativeLayout) contentView.findViewById(R.id.locker);
		loadingText = (TextView) contentView.findViewById(R.id.loading);
		videoFullLayout = (RelativeLayout) contentView.findViewById(R.id.layout_videofull);
		failLayout = (LinearLayout) contentView.findViewById(R.id.layout_faile);
		retryText = (TextView) contentView.findViewById(R.id.txt_retry);
		titlebar.setOnClickBackListener(new GamerClubBackClickListener(this));
		contentView.findViewById(R.id.my_video_layout).setOnClickListener(new GamerClubVideoListClickListener(this));
		contentView.findViewById(R.id.account_center_layout).setOnClickListener(new GamerClubAccountCenterClickListener(this));
	}
}
