package qualeren.addon.settings;

import qualeren.addon.event.AbstractCallback;
import qualeren.addon.event.CallbackOwner;

/**
 * Carries the new side as its value.
 */
final class PositionChangeEvent extends AbstractCallback {
	PositionChangeEvent(CallbackOwner source, Integer value) {
		super(source, value);
	}
}
