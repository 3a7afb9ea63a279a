/*
 * Click handler that dismisses the share activity's alert dialog first and then opens the stored
 * path through BrowserLauncher, using the container activity as context.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.gesture.BrowserLauncher;

class DialogOpenClickListener implements OnClickListener
{
	final ShareActivity activity;
	final String path;
	
	DialogOpenClickListener(ShareActivity activity, String path)
	{
		this.activity = activity;
		this.path = path;
	}
	
	public void onClick(View v)
	{
		activity.alertDialog.cancel();
		BrowserLauncher.openUrl(activity.getContainerActivity(), path);
	}
}
