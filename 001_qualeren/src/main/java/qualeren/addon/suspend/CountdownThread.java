/*
 * Counts the shared timeout down in 500 ms steps, then clears the thread reference and sends
 * message 0 to the refresh handler.
 */
package qualeren.addon.suspend;

final class CountdownThread extends Thread {
	
	@Override
	public void run() {
		while (SuspendUtils.timeout > 0) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			SuspendUtils.timeout = SuspendUtils.timeout - 500;
		}
		SuspendUtils.animThread = null;
		SuspendUtils.refreshHandler.sendEmptyMessage(0);
		super.run();
	}
}
