/*
 * Click handler for the Sina option: after resetting failure state and clearing any result, it
 * flips the Sina checkbox and swaps its on or off icon when isAdReady(1) holds, and otherwise
 * calls show for target 1 without toggling.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import net.qualeren.addon.R;

import qualeren.addon.account.ShareSdk;

class SinaToggleClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	SinaToggleClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.resetFailedState();
		activity.clearResultIfNeeded();
		
		if (ShareSdk.getAltInstance().isAdReady(1))
		{
			activity.sinaCheckBox.setChecked(!activity.sinaCheckBox.isChecked());
			if(activity.sinaCheckBox.isChecked()){
				activity.sinaIcon.setImageResource(R.drawable.share_xinlang_on);
			}
			else{
				activity.sinaIcon.setImageResource(R.drawable.share_xinlang_off);
			}
		}
		else
			ShareSdk.getAltInstance().show(activity.getContainerActivity(), activity.getPackageContext(), 1);
	}
}
