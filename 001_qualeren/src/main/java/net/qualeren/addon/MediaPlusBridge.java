package net.qualeren.addon;

import android.os.Bundle;

/**
 * Sends the recorder's action Bundles to the host's recorder object.
 */
public class MediaPlusBridge extends CallbackProxy {

	public MediaPlusBridge(Object recorder) {
		super(recorder);
	}

	public void sendAction(Bundle bundle) {
		deliver(bundle);
	}
}
