/*
 * Click handler that closes the share screen's dialog and opens a stored path with LinkOpener,
 * using the container activity as context.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.launch.LinkOpener;

class OpenPathClickListener implements View.OnClickListener {
    final ShareActivity activity;
    final String path;

    OpenPathClickListener(ShareActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled before the link opens.
        activity.alertDialog.cancel();
        LinkOpener.open(activity.getContainerActivity(), path);
    }
}
