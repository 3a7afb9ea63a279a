package qualeren.addon.suspend;

import qualeren.addon.listener.OnDataListener;

/**
 * Clears suspended and moves to state 4 on data.
 */
final class StateFourListener extends OnDataListener {

	@Override
	public void onData() {
		SuspendUtils.suspended = false;
		SuspendUtils.setState2(4);
	}
}
