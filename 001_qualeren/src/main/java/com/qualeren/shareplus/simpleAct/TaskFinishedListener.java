/*
 * Forwards a finished task to refreshTask; the two ints and the bid string that arrive with it are
 * ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenIntStringPollEvent;
import qualeren.addon.publish.UploadItem;

class TaskFinishedListener extends TokenIntStringPollEvent
{
	final ShareActivity activity;
	
	TaskFinishedListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onTokenIntString(UploadItem task, int task_v, int task_s, String bid_v)
	{
		activity.refreshTask(task);
	}
}
