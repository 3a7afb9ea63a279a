/*
 * Confirm handler for the edit dialog: it looks for the main recorder's task whose bid matches the
 * activity's taskDir, pauses it, opens EditeActivity2 for that dir and finishes the share screen;
 * with no match it shows alert 8.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import java.util.Iterator;

import qualeren.addon.account.RecordController;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.dialog2.DialogCallback;

class EditDirListener implements DialogCallback
{
	final ShareActivity activity;
	
	EditDirListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onConfirm()
	{
		boolean exist = false;
		for (Iterator iter = RecordController.getMainInstance().getTasks().iterator(); iter.hasNext();)
		{
			UploadItem t = (UploadItem) iter.next();
			if (t.bid.equals(activity.taskDir))
			{
				RecordController.getMainInstance().pauseTask(t);
				exist = true;
				// Only the first matching task is paused; any later task with the same bid is left
				// running.
				break;
			}
		}
		
		if (exist)
		{
			Bundle params = new Bundle();
			params.putString("dir", activity.taskDir);
			
			ActivityLauncher.startActivity(activity, EditeActivity2.class.getName(), params);
			activity.finish();
		}
		else
			activity.showAlert(8);
	}
	
	public void onThird()
	{
		
	}
	
	public void onCancel()
	{
		//nothing
	}
}
