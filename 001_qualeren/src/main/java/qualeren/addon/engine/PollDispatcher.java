/*
 * Fans out the quality guesses MediaController reports: the single dispatcher makes itself
 * MediaController's state listener when first created, collects listeners through register, and
 * passes each value on to all of them.
 */
package qualeren.addon.engine;

import java.util.ArrayList;
import java.util.List;

import qualeren.addon.callback.ProgressListener;
import qualeren.addon.media.MediaController;

/**
 * Hands the recorder's quality guesses (event 114) to every registered listener.
 */
public final class PollDispatcher implements ProgressListener {
	private static PollDispatcher instance;
	private final List<ProgressListener> listeners = new ArrayList<ProgressListener>();

	private PollDispatcher() {
		MediaController.getInstance().setStateListener(this);
	}

	public static PollDispatcher getInstance() {
		if (instance == null) {
			instance = new PollDispatcher();
		}
		return instance;
	}

	public void register(ProgressListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void onProgress(int quality) {
		// Iterates over a copy, so a listener that registers another during dispatch does not
		// break the loop.
		for (ProgressListener listener : new ArrayList<ProgressListener>(listeners)) {
			listener.onProgress(quality);
		}
	}
}
