/*
 * Click handler that cancels the share activity's current alert dialog and does nothing else.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

class DialogCancelClickListener implements OnClickListener
{
	final ShareActivity activity;
	
	DialogCancelClickListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.alertDialog.cancel();
	}
}
