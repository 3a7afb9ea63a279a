/*
 * Background thread that runs the isQqInstalled check, fetches the share URL, and posts to the
 * share handler with arg1 4: what 1 carrying the URL plus "/2", 2 when the URL is null, 0 when the
 * check fails.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.share.QqShareHelper;

class SinaShareThread extends Thread
{
	final ShareQzoneClickListener owner;
	
	SinaShareThread(ShareQzoneClickListener owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		Message m = new Message();
		m.arg1 = 4;

		if(QqShareHelper.getInstance().isQqInstalled(ShareSdk.getInstance().getContext())){
			String path = owner.activity.videoData.getShareUrl(true);
			if (path != null) {
				m.what = 1;
				m.obj = path + "/2";
			} else {
				m.what = 2;
			}
		}
		else
			m.what = 0;

		owner.activity.shareHandler.sendMessage(m);
	}
}
