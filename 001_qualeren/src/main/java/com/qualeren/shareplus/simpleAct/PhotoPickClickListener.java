/*
 * Click handler that shows alert 1 on the photo share screen and does nothing else.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoPickClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	PhotoPickClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View m)
	{
		activity.showAlert(1);
	}
}
