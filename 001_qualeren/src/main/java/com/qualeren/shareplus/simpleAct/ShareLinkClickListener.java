/*
 * Opens the share-link dialog over the share activity's container activity with the current share
 * info, the same as ShareLinkCopyClickListener does.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.dialog2.ShareDialogHelper;

class ShareLinkClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareLinkClickListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		ShareDialogHelper.showLinkDialog(activity.getContainerActivity(), activity.shareInfo);
	}
}
