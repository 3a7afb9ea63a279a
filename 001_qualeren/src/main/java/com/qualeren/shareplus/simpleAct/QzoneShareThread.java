/*
 * Follows the same flow as the QQ friend thread, differing only in arg1 (4) and the suffix added
 * to the link. It checks for QQ off the UI thread, then sends one message: what 0 if QQ is absent,
 * 2 if getUrl(true) returns null, and 1 with the link in obj otherwise.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.share.QqShareHelper;

class QzoneShareThread extends Thread {

	final QzoneShareClickListener owner;

	QzoneShareThread(QzoneShareClickListener classlistener) {
		this.owner = classlistener;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.arg1 = 4; // 转发qq空间
		boolean hasQq = QqShareHelper.getInstance().isQqInstalled(ShareSession.getInstance().getContext());
		if (hasQq) {
			String requestUrl = owner.activity.shareInfo.getUrl(true);
			if (requestUrl == null) {
				msg.what = 2;
				owner.activity.messageHandler.sendMessage(msg);
			} else {
				msg.what = 1;
				// For a URL "abc", obj becomes "abc/2".
				msg.obj = (new StringBuilder()).append(requestUrl).append("/").append("2").toString();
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
