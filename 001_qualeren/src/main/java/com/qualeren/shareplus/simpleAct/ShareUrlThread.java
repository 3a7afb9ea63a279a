package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.manager.ShareManager;
import qualeren.addon.share.QqShareHelper;
import qualeren.addon.share.WeixinShareHelper;

/**
 * Checks that the target's app is there and fetches the recording's share link, then hands the
 * result to the screen's ShareMessageHandler: what 0 app missing, 1 link in obj, 2 no link;
 * arg1 is the target (8 WeChat, 0x10 timeline, 0x20 QQ, 4 Qzone).
 */
class ShareUrlThread extends Thread {
	final ShareActivity activity;
	final int target;

	ShareUrlThread(ShareActivity activity, int target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public void run() {
		Message m = new Message();
		m.arg1 = target;
		boolean installed = target == 8 || target == 0x10
				? WeixinShareHelper.getInstance().isInstalled(ShareManager.getInstance().getContext())
				: QqShareHelper.getInstance().isInstalled(ShareManager.getInstance().getContext());
		if (!installed) {
			m.what = 0;
		} else {
			String url = activity.shareInfo.getShareUrl(true);
			if (url != null) {
				m.what = 1;
				m.obj = url + (target == 8 ? "/1" : target == 0x10 ? "/5" : target == 0x20 ? "/6" : "/2");
			} else {
				m.what = 2;
			}
		}
		activity.handler.sendMessage(m);
	}
}
