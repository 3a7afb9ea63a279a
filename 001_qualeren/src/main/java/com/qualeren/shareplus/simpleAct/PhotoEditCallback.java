/*
 * Shows the Sina or Tencent bound state for media type 1 or 2, ignoring other types, then retries
 * the share whenever one is running.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.IntMediaEvent;

class PhotoEditCallback extends IntMediaEvent
{
	final SharePhotoActivity activity;
	
	PhotoEditCallback(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onIntMedia(int type)
	{
		if (type == 1)
			activity.showSinaBound();
		else if (type == 2)
			activity.showTencentBound();
		
		if (activity.shareRunning)
			activity.retryShare();
	}
}
