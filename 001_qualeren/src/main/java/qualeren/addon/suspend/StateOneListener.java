/*
 * Clears the shared suspended flag, then moves the shared state to 1.
 */
package qualeren.addon.suspend;

import qualeren.addon.callback.OnTimeListener;

final class StateOneListener extends OnTimeListener {

	@Override
	public void onVoid() {
		SuspendUtils.suspended = false;
		SuspendUtils.setState2(1);
	}
}
