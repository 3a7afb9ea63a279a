/*
 * Handles a failed share for the share screen's media. If the event's item name equals mediaId,
 * loading is hidden, the failure toast is shown and mediaId is passed to ShareSdk.addFile. The
 * state and list data are ignored, as are events for other media.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.host.HostRuntime;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent2;
import qualeren.addon.videolist.DialogFactory;

import net.qualeren.addon.R;

import java.util.ArrayList;

class ShareFailCallback extends MediaListEvent2 {
    final ShareActivity activity;
    
    ShareFailCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onMediaList(MediaItem mi, int state, ArrayList data) {
        if (mi.getName().equals(activity.mediaId)) {
            activity.hideLoading();
            DialogFactory toastPresenter = new DialogFactory();
            toastPresenter.makeToast(HostRuntime.getActivity(), HostRuntime.getRootView(), 3000,
                    R.string.aipaishare_res_faile);
            ShareSdk.getInstance().addFile(activity.mediaId);
        }
    }
    
}
