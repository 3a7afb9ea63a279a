/*
 * Receives the result of preparing the registration upload. On failure, or if any returned task id
 * cannot be queued, it shows alert 1 with the unknown-error text. On success it replaces the
 * secondary task queue with the returned ids, prepares the pack session, and passes dir, title and
 * intro to SharePhotoActivity before finishing this activity.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.photoupload.ResultListener;

class RegistResultHandler implements ResultListener {

	final RegistActivity activity;

	RegistResultHandler(RegistActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onResult(boolean succ, ArrayList taskids) {
		activity.hideLoading();
		if (!succ){
			activity.successMsg = R.string.aipaipublisher_tips_unknow;
			activity.showAlert(1);
			return;
		}
		if (succ) {
			// The queue is emptied first, so it ends up holding only this result's ids; ids queued
			// before a failing one stay in the queue.
			TaskManager.getSecondary().removeAllTasks();
			// 任一任务添加失败则提示错误
			for (Iterator iterator = taskids.iterator(); iterator.hasNext();) {
				// Each entry is cast to String, so taskids must hold only strings.
				String taskid = (String) iterator.next();
				// A return of 0 counts as success; any other value stops the loop and returns
				// before SharePhotoActivity is launched.
				if (TaskManager.getSecondary().addTask(taskid, activity.wifi) == 0)
					continue;
				activity.successMsg = R.string.aipaipublisher_tips_unknow;
				activity.showAlert(1);
				return;
			}
			ShareSession.getPackSession().reset();
			ShareSession.getPackSession().prepare(activity.directory, activity.title, activity.intro, 1048576);
			Bundle bundle = new Bundle();
			bundle.putString("dir", activity.directory);
			bundle.putString("title", activity.title);
			bundle.putString("intro", activity.intro);
			ActivityLauncher.launchActivityWithExtras(activity, SharePhotoActivity.class.getName(), bundle);
			activity.finish();
		}
	}
}
