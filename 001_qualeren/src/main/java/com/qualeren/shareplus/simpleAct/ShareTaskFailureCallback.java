/*
 * Handles share task errors for the share activity, acting only on the task whose id matches
 * activity.taskId. For that task it hides the loading indicator, shows a three-second failure
 * toast and removes the share from the session; the error code and id list are never read.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import java.util.ArrayList;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.sharetask.DownloadTask;
import qualeren.addon.sharetask.TaskErrorListener;
import qualeren.addon.videolist.DialogFactory;

class ShareTaskFailureCallback extends TaskErrorListener {

	final ShareActivity activity;

	ShareTaskFailureCallback(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onError(DownloadTask downloadtask, int errCode, ArrayList task_ids) {
		// equals is called on the incoming task's id, so a null activity.taskId simply fails the
		// match.
		if (downloadtask.getId().equals(activity.taskId)) {
			activity.hideLoading();
			new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000,
					R.string.aipaishare_res_faile);
			ShareSession.getInstance().removeShare(activity.taskId);
		}
	}

}
