/*
 * An event that carries the new side value as an Integer, with the host that dispatches it as its
 * source.
 */
package qualeren.addon.settings;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

final class PositionChangeEvent extends AbstractCallback {
	PositionChangeEvent(CallbackOwner source, Integer value) {
		super(source, value);
	}
}
