package qualeren.addon.mediaplus;

import android.os.Bundle;

import qualeren.addon.recorder.RecorderEventDispatcher;

/**
 * Takes the host recorder's event Bundles (what, arg1, arg2, ext) and hands them to the recorder
 * event dispatcher.
 */
public class MediaPlusNotifier {
	private static MediaPlusNotifier instance;

	public static MediaPlusNotifier getInstance() {
		if (instance == null) {
			instance = new MediaPlusNotifier();
		}
		return instance;
	}

	public void handleNotification(Bundle bundle) {
		RecorderEventDispatcher.getInstance().dispatchEvent(bundle);
	}
}
