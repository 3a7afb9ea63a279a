package qualeren.addon.callback;

import qualeren.addon.text.StringTextEvent;

/**
 * Recorder listener for a path or text (screenshot saved, recording stopped).
 */
public abstract class OnProgressListener extends StringTextEvent {

	public abstract void onComplete(String value);

	@Override
	public void onStringText(String value) {
		onComplete(value);
	}
}
