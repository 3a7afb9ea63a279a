/*
 * On a successful share of the screen's media, hides loading, shows the success toast and reports
 * points through ScoreReporter with first argument 2.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.host.HostRuntime;
import qualeren.addon.media2.MediaEvent4;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.points.ScoreReporter;
import qualeren.addon.videolist.DialogFactory;

import net.qualeren.addon.R;

class ShareSuccessCallback extends MediaEvent4 {
    final ShareActivity activity;
    
    ShareSuccessCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onMedia4(MediaItem mi) {
        // Events for other media are ignored.
        if (mi.getName().equals(activity.mediaId)) {
            activity.hideLoading();
            DialogFactory toastPresenter = new DialogFactory();
            toastPresenter.makeToast(HostRuntime.getActivity(), HostRuntime.getRootView(), 3000,
                    R.string.aipaishare_res_succ);
            // Points come from the item's offset: 2 gives 4, 1 gives 3, and any other offset
            // reports 0.
            int ptCount = 0;
            if (mi.getOffset() == 2) {
                ptCount = 4;
            } else if (mi.getOffset() == 1) {
                ptCount = 3;
            }
            ScoreReporter reporter = new ScoreReporter();
            reporter.report(2, ptCount);
        }
    }
}
