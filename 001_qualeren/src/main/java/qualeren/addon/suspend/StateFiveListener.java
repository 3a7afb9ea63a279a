package qualeren.addon.suspend;

import qualeren.addon.listener.OnErrorListener;

/**
 * Clears suspended and moves to state 5 on error.
 */
final class StateFiveListener extends OnErrorListener {

	@Override
	public void onError() {
		SuspendUtils.suspended = false;
		SuspendUtils.setState2(5);
	}
}
