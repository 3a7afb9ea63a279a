package qualeren.addon.account;

import qualeren.addon.callback.IntCallbackFinal;

/**
 * Hears a login failure code (the session's bucket 2) through onError.
 */
public abstract class LoginErrorListener extends IntCallbackFinal {

	public abstract void onError(int error);

	@Override
	public void onInt(int error) {
		onError(error);
	}
}
