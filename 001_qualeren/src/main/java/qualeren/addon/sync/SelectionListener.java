package qualeren.addon.sync;

/**
 * Ends a nickname update still waiting after 20 s with 2049.
 */
class SelectionListener implements Runnable {
	final NicknameUpdater task;

	SelectionListener(NicknameUpdater task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.active) {
			task.retryCount = 3;
			task.retryOrReport(2049, false);
		}
	}
}
