package com.qualeren.shareplus.baseAct;

import net.qualeren.addon.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.qualeren.shareplus.kit.baselib2.ui.RedTips;
import com.qualeren.shareplus.kit.baselib2.ui.Titlebar;

/**
 * A screen built from one layout: onCreate inflates getLayoutId() into contentView, sets it as
 * the content and then calls bindViews.
 */
public abstract class NetworkActivity extends BaseActivity {

	protected View contentView;

	protected Titlebar titlebar;

	/**
	 * The tip banner of layouts that have one (id redTips), else null.
	 */
	public RedTips redTips;

	protected abstract int getLayoutId();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getPackageContext();
		contentView = LayoutInflater.from(context).cloneInContext(context).inflate(getLayoutId(), null, false);
		setContentView(contentView);
		bindViews();
	}

	/**
	 * Looks up the views; overrides call super first.
	 */
	protected void bindViews() {
		titlebar = (Titlebar) contentView.findViewById(R.id.titlebar);
		redTips = (RedTips) contentView.findViewById(R.id.redTips);
	}

	/**
	 * Back key and title bar back: leaves through finishActivity.
	 */
	public void handleBack() {
		finishActivity();
	}

	protected void finishActivity() {
		finish();
	}

	protected void openNextScreen() {
	}

	/**
	 * The result the screen's caller receives.
	 */
	protected void setResult4sdk(int resultCode) {
		setResult(resultCode);
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}
}
