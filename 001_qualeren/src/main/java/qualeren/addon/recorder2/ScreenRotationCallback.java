/*
 * Event Recorder dispatches on a mode 1 start, carrying the initial display code.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

final class ScreenRotationCallback extends Event {
    ScreenRotationCallback(EventSource source, Integer payload) {
        super(source, payload);
    }
}
