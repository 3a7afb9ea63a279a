/*
 * Routes the integer result of a login attempt, but only while the activity is logging in: failure
 * results set a message and show alert 2, and the other results open a password or email screen
 * with the isOriPsw flag.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import net.qualeren.addon.R;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.gesture.ActivityLauncher;

class AccountLoginCallback extends EventListener
{
	final AccountActivity activity;
	
	AccountLoginCallback(AccountActivity activity)
	{
		this.activity = activity;
	}
	
	public void onEvent(Event event)
	{
		if(activity.loggingIn)
		{
			activity.hideLoading();
			// 257 is 0x101, so it must be tested before the 0x100 bit test below, which would
			// otherwise catch it with the generic account failure message.
			if (((Integer) event.getPayload()).intValue() == 257){
				activity.failedMsg = R.string.aipaipublisher_msg_net;		
				activity.showAlert(2);
			}
			else if ((((Integer) event.getPayload()).intValue() & 0x100) == 256)
			{
				activity.failedMsg = R.string.account_faile;		
				activity.showAlert(2);
			}
			else if (((Integer) event.getPayload()).intValue() == 513)
			{
				Bundle bundle = new Bundle();
				bundle.putBoolean("isOriPsw", activity.isOriPsw);
				ActivityLauncher.startActivity(activity, PwdModifyActivity.class.getName(), bundle);
			}
			else
			{
				Bundle bundle = new Bundle();
				bundle.putBoolean("isOriPsw", activity.isOriPsw);
				ActivityLauncher.startActivity(activity, BandEmailActivity.class.getName(), bundle);
			}
		}
	}
}
