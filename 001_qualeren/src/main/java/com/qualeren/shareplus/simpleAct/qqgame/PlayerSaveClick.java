/*
 * Save click on the player screen: puts the cutter's thumbnail on the floating toolbar, shows the
 * save toast, and leaves the player with a back press.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.overlay.FloatBarManager;
import qualeren.addon.overlay.ToolBarView;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.videolist.DialogFactory;

class PlayerSaveClick implements View.OnClickListener {
	final QPlayerActivity activity;

	PlayerSaveClick(QPlayerActivity qPlayerActivity) {
		activity = qPlayerActivity;
	}

	@Override
	public void onClick(View v) {

		((ToolBarView) FloatBarManager.getToolBar())
				.setBitmap(activity.cutter.getThumbnail());
		// The toast is passed 3 * 1000 = 3000 along with the save string resource.
		new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(),
				3 * 1000, R.string.qqgame_toast_save);
		activity.onBackPressed();
	}

}
