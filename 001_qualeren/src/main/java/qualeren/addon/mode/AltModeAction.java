/*
 * Event whose Integer payload is the new alternate mode value; AltModeManager.setAltMode builds
 * it.
 */
package qualeren.addon.mode;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

final class AltModeAction extends Event {
    AltModeAction(EventSource eventSource, Integer payload) {
        super(eventSource, payload);
    }
}
