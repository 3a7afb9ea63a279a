/*
 * Runs off the UI thread to check whether QQ is installed and fetch the share URL, then posts
 * exactly one Message to the share activity's handler. The what field tells the case: 0 when QQ is
 * missing, 2 when getUrl(true) returns null, and 1 with the finished link in obj.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.share.QqShareHelper;

class QqFriendShareThread extends Thread {

	final QqFriendShareClickListener owner;

	QqFriendShareThread(QqFriendShareClickListener qqfriendShareHandler) {
		this.owner = qqfriendShareHandler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.arg1 = 32; // qq好友
		boolean hasQq = QqShareHelper.getInstance().isQqInstalled(ShareSession.getInstance().getContext());
		if (hasQq) {
			String requestUrl = owner.activity.shareInfo.getUrl(true);
			if (requestUrl == null) {
				msg.what = 2;
				owner.activity.messageHandler.sendMessage(msg);
			} else {
				msg.what = 1;
				// For a URL "abc", obj becomes "abc/6".
				msg.obj = (new StringBuilder()).append(requestUrl).append("/").append("6").toString();
				owner.activity.messageHandler.sendMessage(msg);
			}
			return;
		} else {
			msg.what = 0;
			owner.activity.messageHandler.sendMessage(msg);
			return;
		}
	}

}
