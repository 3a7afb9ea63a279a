package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears the result code of a login check through onInt.
 */
public abstract class CheckResultCallback extends IntEventBase {
}
