/*
 * Forwards each polled task to the share activity's refreshTask, with no filtering here.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenPollEvent;
import qualeren.addon.publish.UploadItem;

class TaskAddedListener extends TokenPollEvent
{
	final ShareActivity activity;
	
	TaskAddedListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onTokenPoll(UploadItem task)
	{
		activity.refreshTask(task);
	}
}
