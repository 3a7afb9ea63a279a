/*
 * Clears the shared suspended flag, then moves the shared state to 4.
 */
package qualeren.addon.suspend;

import qualeren.addon.callback.OnDataListener;

final class StateFourListener extends OnDataListener {

	@Override
	public void onVoid() {
		SuspendUtils.suspended = false;
		SuspendUtils.setState2(4);
	}
}
