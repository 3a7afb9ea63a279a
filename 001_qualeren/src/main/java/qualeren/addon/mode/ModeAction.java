/*
 * Event whose Integer payload is the new mode value; ModeManager.setMode builds it.
 */
package qualeren.addon.mode;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

final class ModeAction extends Event {
    ModeAction(EventSource eventSource, Integer payload) {
        super(eventSource, payload);
    }
}
