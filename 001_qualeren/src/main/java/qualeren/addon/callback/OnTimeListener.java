package qualeren.addon.callback;

import qualeren.addon.callback2.VoidEventBase;

/**
 * Recorder listener for an event without a value (start, hidden) through onVoid.
 */
public abstract class OnTimeListener extends VoidEventBase {
}
