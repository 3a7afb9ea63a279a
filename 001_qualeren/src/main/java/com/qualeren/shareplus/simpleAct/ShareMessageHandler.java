package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

/**
 * Shares the fetched link (ShareUrlThread) to its target, or tells why it cannot: the app is
 * missing (dialog 9 WeChat, 11 QQ) or there is no link (dialog 5).
 */
class ShareMessageHandler extends Handler {
	final ShareActivity activity;

	ShareMessageHandler(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.destroyed) {
			return;
		}
		if (msg.what == 1) {
			String url = (String) msg.obj;
			if (msg.arg1 == 8) {
				activity.shareToWeixin(url);
			} else if (msg.arg1 == 0x10) {
				ShareActivity.shareToFriends(activity, url);
			} else if (msg.arg1 == 0x20) {
				ShareActivity.shareToQq(activity, url);
			} else {
				ShareActivity.shareToQzone(activity, url);
			}
		} else {
			activity.hideLocker();
			if (msg.what == 0) {
				activity.showAlert(msg.arg1 == 8 || msg.arg1 == 0x10 ? 9 : 11);
			} else {
				activity.showAlert(5);
			}
		}
	}
}
