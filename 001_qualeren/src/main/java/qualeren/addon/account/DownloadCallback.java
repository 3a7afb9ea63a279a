/*
 * Event that DownloadListener dispatches with the path of a newly saved material item as payload.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class DownloadCallback extends Event {

    final DownloadListener listener;

    DownloadCallback(DownloadListener outer, EventSource src, String payload) {
        super(src, payload);
        this.listener = outer;
    }
}
