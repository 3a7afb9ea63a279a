package com.qualeren.shareplus.kit.store;

import qualeren.addon.recorder.RecordController;

/**
 * Hears the recorder's events (started, paused, resumed, saved) and hands them to the recording's
 * bookkeeping, recorder.RecordController, which runs the timer and tells the overlay. StoreState
 * and recorder.RecorderHelper are the same class under the names their callers use.
 */
public class ScreenRecorderManager {
	private static ScreenRecorderManager instance;

	public int videoWidth;
	public int videoHeight;
	public int type;
	public int quality;

	protected ScreenRecorderManager() {
	}

	public static ScreenRecorderManager getInstance() {
		if (instance == null) {
			instance = new ScreenRecorderManager();
		}
		return instance;
	}

	/** Started. */
	public void loadSettings() {
		RecordController.getInstance().startTimer();
	}

	public void onStopped() {
		loadSettings();
	}

	/** Saved: the file the recorder wrote. */
	public void startRecording(String path, int width, int height) {
		RecordController.getInstance().startRecording(path);
	}

	public void onFileSaved(String path, int id, int size) {
		RecordController.getInstance().startRecording(path);
	}

	public void addFile(String path) {
		RecordController.getInstance().startRecording(path);
	}

	/** Paused. */
	public void pauseRecording() {
		RecordController.getInstance().resumeRecording();
	}

	public void onStarted() {
		pauseRecording();
	}

	public void onStart() {
		pauseRecording();
	}

	/** Resumed. */
	public void resumeRecording() {
		RecordController.getInstance().pauseRecording();
	}

	public void onPaused() {
		resumeRecording();
	}

	public void onPause() {
		resumeRecording();
	}
}
