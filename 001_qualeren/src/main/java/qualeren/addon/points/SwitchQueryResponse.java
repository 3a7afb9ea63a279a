package qualeren.addon.points;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class SwitchQueryResponse extends Event {
    final PointSwitch owner;

    SwitchQueryResponse(PointSwitch owner, EventSource source, Boolean payload) {
        super(source, payload);
        this.owner = owner;
    }
}
