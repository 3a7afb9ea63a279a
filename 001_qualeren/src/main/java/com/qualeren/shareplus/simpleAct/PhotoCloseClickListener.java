/*
 * Click handler that closes the photo share screen by finishing the activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoCloseClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	PhotoCloseClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View m)
	{
		activity.finish();		
	}
}
