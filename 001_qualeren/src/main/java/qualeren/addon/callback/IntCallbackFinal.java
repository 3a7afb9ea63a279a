package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears an int result (a login failure code) through onInt.
 */
public abstract class IntCallbackFinal extends IntEventBase {
}
