package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Recorder listener for an int (a recorder error code or an audio level).
 */
public abstract class OnAudioListener extends IntEventBase {

	public abstract void onError(int value);

	@Override
	public void onInt(int value) {
		onError(value);
	}
}
