/*
 * Adapts the int callback of IntEventBase to one abstract onStateChanged hook for subclasses.
 */
package qualeren.addon.state;

import qualeren.addon.callback2.IntEventBase;

/**
 * Hears a state code.
 */
public abstract class StateListener extends IntEventBase {

	public abstract void onStateChanged(int value);

	@Override
	public void onInt(int value) {
		onStateChanged(value);
	}
}
