/*
 * Event posted by ExitClick that passes its source and integer payload to the Event base and keeps
 * the listener that created it.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ExitTask extends Event {

    final ExitClick clickListener;

    ExitTask(final ExitClick exitClick, final EventSource source, final Integer integer) {
        super(source, integer);
        this.clickListener = exitClick;
    }
}
