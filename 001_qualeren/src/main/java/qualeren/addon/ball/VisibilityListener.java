/*
 * Shows both hint views when the event data is true and sets them to GONE when it is false.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class VisibilityListener extends Callback {
	final SuspendView owner;
	VisibilityListener(SuspendView main) {
		this.owner = main;
	}

	@Override
	public void onEvent(AbstractCallback event) {
		Boolean isKeyboardShowing = (Boolean) event.getData();
		// Unboxing throws if the data is null, and the cast throws if it is not a Boolean.
		if (isKeyboardShowing) {
			this.owner.hintLeft.setVisibility(View.VISIBLE);
			this.owner.hintRight.setVisibility(View.VISIBLE);
		} else {
			this.owner.hintLeft.setVisibility(View.GONE);
			this.owner.hintRight.setVisibility(View.GONE);
		}
	}
}
