/*
 * Share-task callback that reacts only to the download task for the path this share screen shows.
 * It switches the screen to its uploading state and shows a toast.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.share.DownloadTask;
import qualeren.addon.share.ShareTaskCallback;
import qualeren.addon.videolist.DialogFactory;

class ShareResultListener extends ShareTaskCallback {
    final ShareActivity activity;

    ShareResultListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onShareTask(DownloadTask task) {
        // getPath is compared with extras, so tasks for other paths are ignored.
        if (task.getPath().equals(activity.extras)) {
            activity.showUploading();
            // The toast lasts 3000 and uses application and context objects from SdkHost rather
            // than the activity.
            new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, R.string.aipaishare_res_ing);
        }
    }
}
