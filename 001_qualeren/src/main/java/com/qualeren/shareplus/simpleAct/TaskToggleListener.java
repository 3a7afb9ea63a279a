/*
 * Dialog callback where the enabled flag picks the action and the button picks its boolean:
 * enabled starts recording for taskDir, otherwise the stored task is retried, with confirm passing
 * false and cancel passing true.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordController;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.dialog2.DialogCallback;

class TaskToggleListener implements DialogCallback
{
	final ShareActivity activity;
	final boolean enabled;
	final UploadItem task;
	
	TaskToggleListener(ShareActivity activity, boolean enabled, UploadItem task)
	{
		this.activity = activity;
		this.enabled = enabled;
		this.task = task;
	}
	
	public void onConfirm()
	{
		if (enabled)
			RecordController.getMainInstance().startRecording(activity.taskDir, false);
		else
			activity.retryTask(false, task);
	}
	
	public void onThird()
	{
		
	}
	
	public void onCancel()
	{
		if (enabled)
			RecordController.getMainInstance().startRecording(activity.taskDir, true);
		else
			activity.retryTask(true, task);
	}
}
