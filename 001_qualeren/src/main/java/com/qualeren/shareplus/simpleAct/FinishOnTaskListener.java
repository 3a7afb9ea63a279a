/*
 * Event listener that finishes the VideoListActivity on any event it receives, without looking at
 * the event's payload.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class FinishOnTaskListener extends EventListener {

    final VideoListActivity activity;
    FinishOnTaskListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onEvent(Event paramEvent) {
        this.activity.finish();
    }
}
