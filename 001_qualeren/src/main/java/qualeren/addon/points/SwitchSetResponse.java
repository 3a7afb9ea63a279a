package qualeren.addon.points;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class SwitchSetResponse extends Event {
    final PointSwitch owner;

    SwitchSetResponse(PointSwitch owner, EventSource source, Boolean payload) {
        super(source, payload);
        this.owner = owner;
    }
}
