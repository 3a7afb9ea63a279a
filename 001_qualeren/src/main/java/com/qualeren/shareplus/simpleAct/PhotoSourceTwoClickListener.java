/*
 * Click handler for target 2: after resetting failure state and clearing any result, it records
 * target 2 for unbinding and shows alert 10 when isAdReady(2) holds, and otherwise calls show for
 * target 2.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.ShareSdk;

class PhotoSourceTwoClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	PhotoSourceTwoClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.resetFailedState();
		activity.clearResultIfNeeded();
		
		if (ShareSdk.getAltInstance().isAdReady(2))
		{
			activity.unbandTarget = 2;
			activity.showAlert(10);
		}
			
		else
			ShareSdk.getAltInstance().show(activity.getContainerActivity(), activity.getPackageContext(), 2);
	}
}
