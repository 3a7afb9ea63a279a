package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears an int result (a bind-email error code) through onInt.
 */
public abstract class IntCallback extends IntEventBase {
}
