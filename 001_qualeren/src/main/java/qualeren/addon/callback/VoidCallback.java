package qualeren.addon.callback;

import qualeren.addon.callback2.VoidEventBase;

/**
 * Hears an event without a value (e-mail bound) through onVoid.
 */
public abstract class VoidCallback extends VoidEventBase {
}
