package com.qualeren.shareplus.simpleAct.qqgame;

import qualeren.addon.upload.UploadErrorListener;
import qualeren.addon.upload.UploadProgressListener;
import qualeren.addon.upload.UploadResult;
import qualeren.addon.upload.UploadSuccessListener;

/**
 * Upload callbacks: progress is ignored, an error shows a tip and success closes the editor.
 */
class EditeCallbackListener implements UploadProgressListener, UploadErrorListener,
		UploadSuccessListener {
	final QEditeActivity activity;

	EditeCallbackListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;

	}

	@Override
	public void onProgress(int current, int total) {
	}

	@Override
	public void onError(int code, int extra, String message) {
		// Both outcomes dismiss the progress first.
		activity.hideLoading();
		activity.showAlert(1);
	}

	@Override
	public void onSuccess(UploadResult bean) {
		activity.hideLoading();
		activity.close();
	}

}
