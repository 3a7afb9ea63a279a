/*
 * Background thread that checks that WeChat is installed, fetches the share URL, and posts to the
 * share handler with arg1 16: what 1 carrying the URL plus "/5", 2 when the URL is null, 0 when
 * not installed.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.share.WeChatShare;

class WechatTimelineShareThread extends Thread
{
	final WechatTimelineClickListener owner;
	
	WechatTimelineShareThread(WechatTimelineClickListener owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		Message m = new Message();
		m.arg1 = 16;
		if(WeChatShare.getInstance().isWeChatInstalled(ShareSdk.getInstance().getContext())){
			String path = owner.activity.videoData.getShareUrl(true);
			if (path != null) {
				m.what = 1;
				m.obj = path + "/5";
			} else {
				m.what = 2;
			}
		}
		else
			m.what = 0;

		owner.activity.shareHandler.sendMessage(m);
	}
}
