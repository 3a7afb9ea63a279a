/*
 * Turns the suspend view's controls off when its time callback fires with no data.
 */
package qualeren.addon.ball;

import qualeren.addon.callback.OnTimeListener;

class HideListener extends OnTimeListener {
	final SuspendView owner;
	HideListener(SuspendView main) {
		this.owner = main;
	}

	@Override
	public void onVoid() {
		this.owner.setControlsEnabled(false);
	}
}
