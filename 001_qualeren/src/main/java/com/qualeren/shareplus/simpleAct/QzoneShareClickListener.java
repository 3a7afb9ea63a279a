/*
 * Handles the Qzone share button: it logs a "clickqzone" stat event, shows the loading indicator
 * and starts a QzoneShareThread, whose result arrives later on the activity's message handler.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.RecordManager;
import qualeren.addon.stat.StatReporter;

class QzoneShareClickListener implements View.OnClickListener {

	final ShareActivity activity;

	QzoneShareClickListener(ShareActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clickqzone");
		activity.showLoading(-1);
		new QzoneShareThread(this).start();
	}

}
