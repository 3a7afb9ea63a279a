package qualeren.addon.callback;

import qualeren.addon.callback2.VoidEventBase;

/**
 * Recorder listener for an event without a value through onVoid.
 */
public abstract class OnDataListener extends VoidEventBase {
}
