/*
 * Event that advanceTask dispatches with progress 100 after the last task in the queue succeeds.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ReportCallback extends Event {
    final PublishManager owner;

    ReportCallback(final PublishManager owner, EventSource source, UploadInfo info) {
        super(source, info);
        this.owner = owner;
    }
}
