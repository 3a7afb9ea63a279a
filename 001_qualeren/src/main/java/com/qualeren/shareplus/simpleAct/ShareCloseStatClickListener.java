/*
 * Posts a ShareCloseStatTask with argument 0 to the EventDispatcher singleton, which is also the
 * event's source, and then finishes the share activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.bridge.EventDispatcher;
import qualeren.addon.events.Event;

class ShareCloseStatClickListener implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareCloseStatClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Event event = new ShareCloseStatTask(this, EventDispatcher.getInstance(), Integer.valueOf(0));
        EventDispatcher.getInstance().post(event);
        activity.finish();
    }
}
