/*
 * Click handler for target 1: after resetting failure state and clearing any result, it records
 * target 1 for unbinding and shows alert 10 when isAdReady(1) holds, and otherwise calls show for
 * target 1.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.ShareSdk;

class PhotoSourceOneClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	PhotoSourceOneClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.resetFailedState();
		activity.clearResultIfNeeded();
		
		if (ShareSdk.getAltInstance().isAdReady(1))
		{
			activity.unbandTarget = 1;
			activity.showAlert(10);
		}
			
		else
			ShareSdk.getAltInstance().show(activity.getContainerActivity(), activity.getPackageContext(), 1);
	}
}
