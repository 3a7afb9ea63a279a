/*
 * Click handler for the Tencent option: after resetting failure state and clearing any result, it
 * flips the Tencent checkbox and swaps its on or off icon when isAdReady(2) holds, and otherwise
 * calls show for target 2 without toggling.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import net.qualeren.addon.R;

import qualeren.addon.account.ShareSdk;

class TencentToggleClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	TencentToggleClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.resetFailedState();
		activity.clearResultIfNeeded();
		
		if (ShareSdk.getAltInstance().isAdReady(2))
		{
			activity.tencentCheckBox.setChecked(!activity.tencentCheckBox.isChecked());
			if(activity.tencentCheckBox.isChecked()){
				activity.tencentIcon.setImageResource(R.drawable.share_tengxun_on);
			}
			else{
				activity.tencentIcon.setImageResource(R.drawable.share_tengxun_off);
			}
		}
		else
			ShareSdk.getAltInstance().show(activity.getContainerActivity(), activity.getPackageContext(), 2);
	}
}
