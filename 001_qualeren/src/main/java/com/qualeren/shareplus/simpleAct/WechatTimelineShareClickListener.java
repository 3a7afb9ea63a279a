/*
 * WeChat timeline share button: it records "clickwechattimeline", shows the loading indicator and
 * starts a WechatTimelineShareThread with this listener, leaving the rest to that thread.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.RecordManager;
import qualeren.addon.stat.StatReporter;

class WechatTimelineShareClickListener implements View.OnClickListener {

	final ShareActivity activity;


	WechatTimelineShareClickListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clickwechattimeline");
		activity.showLoading(-1);
		new WechatTimelineShareThread(this).start();
	}
}
