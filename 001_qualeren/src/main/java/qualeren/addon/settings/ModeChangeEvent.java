package qualeren.addon.settings;

import qualeren.addon.event.AbstractCallback;
import qualeren.addon.event.CallbackOwner;

/**
 * Carries the new mode as its value.
 */
final class ModeChangeEvent extends AbstractCallback {
	ModeChangeEvent(CallbackOwner source, Integer value) {
		super(source, value);
	}
}
