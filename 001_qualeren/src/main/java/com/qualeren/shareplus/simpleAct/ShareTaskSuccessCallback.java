/*
 * When the activity's own task succeeds, hides loading, shows a three-second success toast and
 * reports the share through ShareReporter.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.report.ShareReporter;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.sharetask.DownloadTask;
import qualeren.addon.sharetask.TaskSuccessListener;
import qualeren.addon.videolist.DialogFactory;

class ShareTaskSuccessCallback extends TaskSuccessListener {

	final ShareActivity activity;

	ShareTaskSuccessCallback(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onSuccess(DownloadTask downloadtask) {
		if (downloadtask.getId().equals(activity.taskId)) {
			activity.hideLoading();
			new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000,
					R.string.aipaishare_res_succ);
			// Task type 2 is reported as 4 and type 1 as 3; any other type is reported as 0, so
			// type 5 sends report(2, 0).
			int shareType = 0;
			if (downloadtask.getType() == 2)
				shareType = 4;
			else if (downloadtask.getType() == 1)
				shareType = 3;
			(new ShareReporter()).report(2, shareType);
		}
	}

}
