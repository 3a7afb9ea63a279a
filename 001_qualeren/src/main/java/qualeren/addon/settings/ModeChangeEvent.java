/*
 * An event that carries the new display mode as an Integer, with the host that dispatches it as
 * its source.
 */
package qualeren.addon.settings;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

final class ModeChangeEvent extends AbstractCallback {
	ModeChangeEvent(CallbackOwner source, Integer value) {
		super(source, value);
	}
}
