package qualeren.addon.callback;

import qualeren.addon.events.EventDispatcher;

/**
 * Sends AbstractCallback events to its Callbacks (add, remove, dispatch); a callback may add or
 * remove callbacks, itself included, while a dispatch runs.
 */
public class CallbackHost extends EventDispatcher implements CallbackOwner {
}
