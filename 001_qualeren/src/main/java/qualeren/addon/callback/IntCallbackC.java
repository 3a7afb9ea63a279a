package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears an int result (a register failure code) through onInt.
 */
public abstract class IntCallbackC extends IntEventBase {
}
