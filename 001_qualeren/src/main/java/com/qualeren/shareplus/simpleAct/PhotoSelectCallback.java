/*
 * Shows the unbound state for the matching target: type 1 for Sina, type 2 for Tencent, and any
 * other type changes nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.IntMediaEvent2;

class PhotoSelectCallback extends IntMediaEvent2
{
	final SharePhotoActivity activity;
	
	PhotoSelectCallback(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onIntMedia2(int type)
	{
		if (type == 1)
			activity.showSinaUnbound();
		else if (type == 2)
			activity.showTencentUnbound();
	}
}
