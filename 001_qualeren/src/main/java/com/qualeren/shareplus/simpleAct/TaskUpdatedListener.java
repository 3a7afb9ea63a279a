/*
 * Forwards each polled task update to the share activity's refreshTask unchanged.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenPollEvent2;
import qualeren.addon.publish.UploadItem;

class TaskUpdatedListener extends TokenPollEvent2
{
	final ShareActivity activity;
	
	TaskUpdatedListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onTokenPoll2(UploadItem task)
	{
		activity.refreshTask(task);
	}
}
