/*
 * Event PollHandler dispatches when the polled display code changes; the payload is the new code.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class RotationPollCallback extends Event {
    final PollHandler owner;

    RotationPollCallback(PollHandler owner, EventSource source, Integer payload) {
        super(source, payload);
        this.owner = owner;
    }
}
