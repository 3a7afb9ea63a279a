/*
 * Updates the share activity's progress bar, percentage text and status line, but only for its own
 * upload task. State 1 shows the zip status and raises waitingForWifi. State 2 shows the upload
 * status, or a no-wifi notice while that flag is up and the network is not wifi.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Handler;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.progress.UploadProgressListener;
import qualeren.addon.util.NetworkUtil;

class ShareUploadProgressListener extends UploadProgressListener {

	final ShareActivity activity;

	ShareUploadProgressListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onProgress(UploadTask uploadtask, int progress, int state) {
		if (uploadtask.id.equals(activity.taskId)) {
			activity.progressView.setProgress(progress);
			// A progress of 45 is shown as "45%".
			activity.progressView.setText(String.valueOf(progress) + "%");
			if (state == 1) {
				activity.statusView.setText(R.string.aipaishare_prog_zip);
				activity.waitingForWifi = true;
			} else if (state == 2) {
				if (activity.waitingForWifi && !NetworkUtil.isWifi(SdkHost.getApplication2())) {
					activity.statusView.setText(R.string.aipaishare_prog_upload_nowifi);
					// The null check allows only one pending reset at a time; after 3000 ms
					// UploadWifiResetTask clears the flag and the handler, so later state-2
					// updates show the normal upload text.
					if (activity.wifiResetHandler == null) {
						activity.wifiResetHandler = new Handler();
						activity.wifiResetHandler.postDelayed(new UploadWifiResetTask(this), 3000L);
					}
					return;
				}
				activity.statusView.setText(R.string.aipaishare_prog_upload);
				return;
			}
		}
	}

}
