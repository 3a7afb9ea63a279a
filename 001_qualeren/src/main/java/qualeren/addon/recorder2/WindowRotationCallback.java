/*
 * Event Recorder dispatches on a mode 0 start, carrying the rotation read at time zero.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

final class WindowRotationCallback extends Event {
    WindowRotationCallback(EventSource source, Integer payload) {
        super(source, payload);
    }
}
