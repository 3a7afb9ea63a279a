package qualeren.addon.core;

import qualeren.addon.account.RecordManager;
import qualeren.addon.media.MediaController;

/**
 * Takes the host's action listener (its recorder) and attaches it to the media controller, which
 * sends it the recorder actions; then the recording's quality is chosen (the recorder is sent the
 * saved or default one and its guess, answered later, is kept as the suggested one).
 */
public class ActionListenerRegistry {
	private static ActionListenerRegistry instance;

	public static ActionListenerRegistry getInstance() {
		if (instance == null) {
			instance = new ActionListenerRegistry();
		}
		return instance;
	}

	public void register(Object listener) {
		MediaController.getInstance().attach(listener);
		RecordManager.getInstance().autoSelectQuality();
	}
}
