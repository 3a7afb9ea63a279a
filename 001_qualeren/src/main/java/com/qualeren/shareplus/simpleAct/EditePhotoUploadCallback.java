/*
 * Handles a photo upload result, hiding the locker first in every case. On success it fills the
 * secondary task queue with one task per returned id, records the pending share and opens
 * SharePhotoActivity. Any failure shows a red tip and stays on the page.
 */
package com.qualeren.shareplus.simpleAct;

import java.util.ArrayList;
import java.util.Iterator;

import net.qualeren.addon.R;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.photoupload.ResultListener;

class EditePhotoUploadCallback implements ResultListener {
	final EditePhotoActivity activity;

	EditePhotoUploadCallback(EditePhotoActivity activity){
		this.activity = activity;
	}



	@Override
	public void onResult(boolean success, ArrayList idList) {
		this.activity.hideLocker();
		if(success) {
			// clear task list of secondary queue
			TaskManager.getSecondary().removeAllTasks();

			// add a task for each item, stop at the first failure
			for (Iterator iterator = idList.iterator(); iterator.hasNext(); ) {
				String taskID = (String) iterator.next();

				// Each id is added with the activity's pendingUpload. A nonzero code shows a tip
				// and returns early, so tasks already added stay queued and no share page opens.
				int errorType = TaskManager.getSecondary().addTask(taskID, this.activity.pendingUpload);
				if(errorType == 2051){
					this.activity.redTips.show(R.string.aipaipublisher_tips_unlogin, 2000);
					return;
				}
				else if(errorType != 0){
					this.activity.redTips.show(R.string.aipaipublisher_tips_unknow, 2000);
					return;
				}
			}
			//添加任务
			ShareSession.getPending().clear();
			ShareSession.getPending().put(this.activity.directory,
					this.activity.titleInput.getText(), this.activity.introInput.getText(), 1048576);
			// The same title and intro also go into the extras handed to SharePhotoActivity.
			this.activity.extras.putString("title", this.activity.titleInput.getText());
			this.activity.extras.putString("intro", this.activity.introInput.getText());

			//分享
			ActivityLauncher.launchActivityWithExtras(this.activity, SharePhotoActivity.class.getName(),
					this.activity.extras);
			this.activity.finish();
		}
		else{
			this.activity.redTips.show(R.string.aipaipublisher_tips_unknow, 2000);
		}
	}
}
