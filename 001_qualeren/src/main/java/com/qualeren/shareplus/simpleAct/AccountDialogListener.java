/*
 * Handles the ready callback that ends a registration attempt: while registering, it hides loading
 * and clears the flag, then sets a failure message and shows alert 2 when bit 0x200 (512) of the
 * state is set.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.callback2.ReadyIntEvent;

class AccountDialogListener extends ReadyIntEvent
{
	final AccountActivity activity;
	
	AccountDialogListener(AccountActivity activity)
	{
		this.activity = activity;
	}
	
	public void onReadyInt(int state)
	{
		if(activity.registering)
		{
			activity.hideLoading();
			activity.registering = false;
			if ((state & 0x200) == 512) {
				activity.failedMsg = R.string.login_regist_failse2;		
				activity.showAlert(2);
			}
		}
	}
}
