/*
 * Updates the share screen from upload polls for the task whose bid equals taskDir, setting the
 * bar and label: status 1 shows the zip stage and arms the no-wifi tip, and status 2 shows that
 * tip once off wifi.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;

import net.qualeren.addon.R;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.poll.TokenIntIntPollEvent;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.util.NetworkUtil;

class UploadProgressListener extends TokenIntIntPollEvent
{
	final ShareActivity activity;
	
	UploadProgressListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onTokenIntInt(UploadItem task, int prog, int task_s)
	{
		if (task.bid.equals(activity.taskDir))
		{
			activity.progressBar.setProgress(prog);			
			// The bar text uses the label before this call changes it, so a new stage label
			// reaches the bar on the next update.
			activity.progressBar.setText(activity.progressLabel.getText() + String.valueOf(prog) + "%...");
			
			if (task_s == 1)
			{	
				activity.progressLabel.setText(R.string.aipaishare_prog_zip);
				activity.showNoWifiTip = true;
			}
			else if (task_s == 2)
			{
				if (activity.showNoWifiTip && !NetworkUtil.isWifi(SdkHost.getApplication2()))
				{
					activity.progressLabel.setText(R.string.aipaishare_prog_upload_nowifi);
					
					// The null check keeps one pending reset; that reset clears showNoWifiTip, so
					// the tip returns only after status 1 arms it again.
					if (activity.noWifiHandler == null)
					{
						activity.noWifiHandler = new Handler();
						activity.noWifiHandler.postDelayed(new NoWifiResetRunnable(this), 3000L);
					}
				}
				else
					activity.progressLabel.setText(R.string.aipaishare_prog_upload);
			}
		}
	}
}
