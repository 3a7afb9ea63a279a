/*
 * Forwards completion events of the reporter's sub-way request to handleResponse with way 2, which
 * clears that way's in-flight flag.
 */
package qualeren.addon.points;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class SubWayReportListener extends EventListener {
    final ScoreReporter owner;

    SubWayReportListener(ScoreReporter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onEvent(Event event) {
        owner.handleResponse(owner.subWayRequest, event, 2);
    }
}
