/*
 * Clears the no-wifi tip flag and handler reference on the share activity and restores the upload
 * label unless uploading has finished.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

class UploadResetRunnable implements Runnable
{
	final ShareActivity activity;
	
	UploadResetRunnable(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void run()
	{
		activity.showNoWifiTip = false;
		activity.noWifiHandler = null;
		
		if (!activity.uploadFinished)
			activity.progressLabel.setText(R.string.aipaishare_prog_upload);
	}
}
