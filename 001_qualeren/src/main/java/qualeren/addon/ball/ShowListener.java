/*
 * Re-enables the suspend view's controls and sets it click-miniable for every error type reported.
 */
package qualeren.addon.ball;

import qualeren.addon.callback.OnAudioListener;

class ShowListener extends OnAudioListener {
	final SuspendView owner;
	ShowListener(SuspendView main) {
		this.owner = main;
	}

	@Override
	public void onError(int eventType) {
		this.owner.setControlsEnabled(true);
		this.owner.setClickMiniable(true);
	}
}
