/*
 * Delayed reset for the no-wifi tip: disarms the tip, clears the handler reference so another
 * reset can be scheduled, and restores the upload label unless uploading has finished.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

class NoWifiResetRunnable implements Runnable
{
	final UploadProgressListener owner;
	
	NoWifiResetRunnable(UploadProgressListener owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		owner.activity.showNoWifiTip = false;
		owner.activity.noWifiHandler = null;
		
		if (!owner.activity.uploadFinished)
			owner.activity.progressLabel.setText(R.string.aipaishare_prog_upload);
	}
}
