package qualeren.addon.callback;

import qualeren.addon.events.EventSource;

/**
 * Marks an object that sends AbstractCallback events: a CallbackHost, an HTTP request, a sync task.
 */
public interface CallbackOwner extends EventSource {
}
