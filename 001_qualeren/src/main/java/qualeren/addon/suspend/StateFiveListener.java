/*
 * Clears the shared suspended flag, then moves the shared state to 5.
 */
package qualeren.addon.suspend;

import qualeren.addon.callback.OnErrorListener;

final class StateFiveListener extends OnErrorListener {

	@Override
	public void onVoid() {
		SuspendUtils.suspended = false;
		SuspendUtils.setState2(5);
	}
}
