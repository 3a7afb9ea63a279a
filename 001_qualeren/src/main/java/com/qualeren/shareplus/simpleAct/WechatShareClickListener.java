/*
 * Click handler that records a clickwechat stat event, shows loading, and starts a
 * WechatShareThread so the install check and URL lookup run off this handler.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.RecordManager;
import qualeren.addon.stat.StatReporter;

class WechatShareClickListener implements OnClickListener
{
	final ShareActivity activity;
	
	WechatShareClickListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View arg0)
	{
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clickwechat"); //计数
		
		activity.showLoading(-1);

		WechatShareThread msg = new WechatShareThread(this);
		msg.start();
	}
}
