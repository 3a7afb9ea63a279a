package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears an int result (a password-change error code) through onInt.
 */
public abstract class IntCallbackD extends IntEventBase {
}
