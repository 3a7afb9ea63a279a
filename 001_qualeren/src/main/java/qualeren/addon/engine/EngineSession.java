package qualeren.addon.engine;

import qualeren.addon.recorder.RecordController;

/**
 * The engine's recording session: once the recorder reports that it runs, the session's
 * bookkeeping (recorder.RecordController: timer, incoming calls, minimum length) starts its timer.
 * The session is active from then until the recording is saved.
 */
public final class EngineSession {
	private static EngineSession instance;

	private EngineSession() {
		if (EngineSetup.watching) {
			RecordController.getInstance();
		}
	}

	public static EngineSession getInstance() {
		if (instance == null) {
			instance = new EngineSession();
		}
		return instance;
	}

	/** The recorder stopped preparing and records: the timer starts. */
	public void stop() {
		if (EngineSetup.watching) {
			RecordController.getInstance().startTimer();
		}
	}

	public boolean isActive() {
		return EngineSetup.watching && RecordController.getInstance().isTiming();
	}

	public static void release() {
		instance = null;
	}
}
