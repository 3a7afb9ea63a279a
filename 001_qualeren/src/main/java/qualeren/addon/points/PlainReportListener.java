/*
 * Forwards completion events of the reporter's plain request to handleResponse with way 1, which
 * clears that way's in-flight flag.
 */
package qualeren.addon.points;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class PlainReportListener extends EventListener {
    final ScoreReporter owner;

    PlainReportListener(ScoreReporter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onEvent(Event event) {
        owner.handleResponse(owner.plainRequest, event, 1);
    }
}
