/*
 * Runnable that reports status 257 on its SyncTask if it is still active.
 */
package qualeren.addon.sync;

class StopTask implements Runnable {
	final SyncTask task;
	
	StopTask(SyncTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.active) {
			task.reportStatus(257);
		}
	}
}
