package qualeren.addon.callback;

import qualeren.addon.callback2.VoidEventBase;

/**
 * Hears an event without a value (password changed) through onVoid.
 */
public abstract class VoidCallbackB extends VoidEventBase {
}
