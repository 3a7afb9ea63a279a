/*
 * Event created by ShareCloseStatClickListener; it passes the source and Integer argument to the
 * Event base and keeps a reference to that listener.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareCloseStatTask extends Event {
    final ShareCloseStatClickListener clickListener;
    
    ShareCloseStatTask(ShareCloseStatClickListener listener, EventSource source, Integer args) {
        super(source, args);
        clickListener = listener;
    }
}
