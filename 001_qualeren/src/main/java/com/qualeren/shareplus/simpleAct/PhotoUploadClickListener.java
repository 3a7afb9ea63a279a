/*
 * Checks the network before committing the aux recorder's upload: no connection shows alert 6, a
 * task without wifiOnly commits on any network, and a wifiOnly task commits only on wifi,
 * otherwise showing alert 7.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.RecordController;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.util.NetworkUtil;

class PhotoUploadClickListener implements OnClickListener
{
	final SharePhotoActivity activity;
	
	PhotoUploadClickListener(SharePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View m)
	{
		if (!NetworkUtil.isConnected(activity))
			activity.showAlert(6);
		else if (!((UploadItem) RecordController.getAuxInstance().getTasks().get(0)).wifiOnly)
			RecordController.getAuxInstance().commit();
		else if (!NetworkUtil.isWifi(activity))
			activity.showAlert(7);
		else
			RecordController.getAuxInstance().commit();
	}
}
