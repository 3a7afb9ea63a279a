/*
 * For value 1 or 2, refreshes the matching login state and then shares to that target; other
 * values are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.IntMediaEvent;

class ShareTypeCallback extends IntMediaEvent {
    final ShareActivity activity;
    
    ShareTypeCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onIntMedia(int nType) {
        if (nType == 1) {
            activity.updateSinaLogin();
            activity.shareTo(1);
        } else if (nType == 2) {
            activity.updateTencentLogin();
            activity.shareTo(2);
        }
    }
}
