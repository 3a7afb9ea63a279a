package qualeren.addon.callback;

import qualeren.addon.callback2.VoidEventBase;

/**
 * Hears an event without a value (register step done) through onVoid.
 */
public abstract class VoidCallbackFinal extends VoidEventBase {
}
