/*
 * Reacts to a media event for the item on the share screen. When the event's name equals mediaId,
 * it shows loading with -1 and a toast for the sharing-in-progress string with duration argument
 * 3000. Events for other media are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.host.HostRuntime;
import qualeren.addon.media2.MediaEvent;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.videolist.DialogFactory;

import net.qualeren.addon.R;

class ShareAuthCallback extends MediaEvent {
    final ShareActivity activity;
    
    ShareAuthCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onMedia(MediaItem mi) {
        if (mi.getName().equals(activity.mediaId)) {
            activity.showLoading(-1);
            DialogFactory toastPresenter = new DialogFactory();                
            toastPresenter.makeToast(HostRuntime.getActivity(), HostRuntime.getRootView(), 3000,
                    R.string.aipaishare_res_ing);
        }
    }
}
