/*
 * On registration success, hides the loading indicator and then finishes registration through the
 * activity.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback2.ReadyVoidEvent;

class RegistSuccessCallback extends ReadyVoidEvent {
    final RegistActivity activity;
    
    RegistSuccessCallback(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onReadyVoid() {
        activity.hideLoading();
        activity.finishRegist();
    }
}
