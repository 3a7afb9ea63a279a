package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears an int result (a login or share status code).
 */
public abstract class IntCallbackB extends IntEventBase {

	public abstract void onResult(int value);

	@Override
	public void onInt(int value) {
		onResult(value);
	}
}
