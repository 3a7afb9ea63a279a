/*
 * Clears a stored share login based on the value received: 1 calls clearSinaLogin, 2 calls
 * clearTencentLogin, and any other value does nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.IntMediaEvent2;

class ShareModeCallback extends IntMediaEvent2 {
    final ShareActivity activity;
    
    ShareModeCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onIntMedia2(int nVolume) {
        if (nVolume == 1) {
            activity.clearSinaLogin();
        } else if (nVolume == 2) {
            activity.clearTencentLogin();
        }
    }
}
