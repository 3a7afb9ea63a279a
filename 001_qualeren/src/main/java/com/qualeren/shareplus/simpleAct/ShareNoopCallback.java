/*
 * Media event handler whose onMedia2 ignores its item, so receiving this event has no effect.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent2;
import qualeren.addon.media2.MediaItem;

class ShareNoopCallback extends MediaEvent2 {
    final ShareActivity activity;
    
    ShareNoopCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onMedia2(MediaItem mi) {
    }
    
}
