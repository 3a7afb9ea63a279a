/*
 * Receives results posted by the share threads: arg1 selects the channel (4, 8, 16 or 32) and what
 * the outcome, where 1 carries the share URL in obj and starts that channel's share, while 0 and 2
 * hide loading and show an alert.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class ShareResultHandler extends Handler
{
	final ShareActivity activity;
	
	ShareResultHandler(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void handleMessage(Message msg)
	{
		switch(msg.arg1)
		{
		// Case 4 is posted by SinaShareThread, with what 0 when its isQqInstalled check fails and
		// 2 when no share URL is available.
		case 4:
			if(msg.what == 0){
				activity.hideLoading();
				activity.showAlert(11);
			}
			else if(msg.what == 1){
				activity.sinaShare((String)msg.obj);
			}
			else if (msg.what == 2) {
				activity.hideLoading();
				activity.showAlert(5);
			}
			break;
		case 8:
			if(msg.what == 0){
				activity.hideLoading();
				activity.showAlert(9);
			}
			else if(msg.what == 1){
				activity.wechatShare((String)msg.obj);
			}
			else if (msg.what == 2) {
				activity.hideLoading();
				activity.showAlert(5);
			}
			break;
		case 16:
			if(msg.what == 0){
				activity.hideLoading();
				activity.showAlert(9);
			}
			else if(msg.what == 1){
				activity.wechatTimelineShare((String)msg.obj);
			}
			else if (msg.what == 2) {
				activity.hideLoading();
				activity.showAlert(5);
			}
			break;
		case 32:
			if(msg.what == 0){
				activity.hideLoading();
				activity.showAlert(11);
			}
			else if(msg.what == 1){
				activity.tencentShare((String)msg.obj);
			}
			else if (msg.what == 2) {
				activity.hideLoading();
				activity.showAlert(5);
			}
			break;
		// Unknown arg1 values are dropped without hiding loading.
		default:
			break;
		}
	}
}
