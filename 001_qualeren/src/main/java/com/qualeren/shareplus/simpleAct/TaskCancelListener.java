/*
 * Dialog callback whose confirm closes the activity's ad through ShareSdk only when adId is
 * positive; cancel and the third button do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.dialog2.DialogCallback;

class TaskCancelListener implements DialogCallback
{
	final ShareActivity activity;
	
	TaskCancelListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onConfirm()
	{
		if (activity.adId > 0)
			ShareSdk.getInstance().closeAd(activity.adId);
	}
	
	public void onThird()
	{
		
	}
	
	public void onCancel()
	{
		//nothing
	}
}
