/*
 * Event carrying a rotation recorded by WindowRotationListener, with that listener as owner and
 * the Integer rotation as payload.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class RotationListenerCallback extends Event {
    final WindowRotationListener owner;

    RotationListenerCallback(WindowRotationListener owner, EventSource source, Integer payload) {
        super(source, payload);
        this.owner = owner;
    }
}
