/*
 * Click handler that records a clickwechattimeline stat event, shows loading, and starts a
 * WechatTimelineShareThread so the install check and URL lookup run off this handler.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.RecordManager;
import qualeren.addon.stat.StatReporter;

class WechatTimelineClickListener implements OnClickListener
{
	final ShareActivity activity;
	
	WechatTimelineClickListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View arg0)
	{
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clickwechattimeline"); //计数
		
		activity.showLoading(-1);

		WechatTimelineShareThread msg = new WechatTimelineShareThread(this);
		msg.start();
	}
}
