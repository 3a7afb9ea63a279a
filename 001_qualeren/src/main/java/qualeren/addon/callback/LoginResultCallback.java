package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears a login error code through onInt.
 */
public abstract class LoginResultCallback extends IntEventBase {
}
