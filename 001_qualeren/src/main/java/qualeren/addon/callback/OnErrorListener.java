package qualeren.addon.callback;

import qualeren.addon.callback2.VoidEventBase;

/**
 * Recorder listener for an error without a value through onVoid.
 */
public abstract class OnErrorListener extends VoidEventBase {
}
