/*
 * Tears down the floating UI: clears the current view through type 256, releases the four views,
 * nulls them and marks the UI as not running.
 */
package qualeren.addon.suspend;

import qualeren.addon.action.Action;

final class StopTask extends Action {

	@Override
	public void perform() {
		// Must come before running is cleared, because setType does nothing when not running.
		SuspendUtils.setType(256, false);
		
		SuspendUtils.centerView.unregisterListeners();
		SuspendUtils.bottomBar.release();
		SuspendUtils.sideBar.release();
		SuspendUtils.captureBar.release();
		SuspendUtils.bottomBar = null;
		SuspendUtils.centerView = null;
		SuspendUtils.sideBar = null;
		SuspendUtils.captureBar = null;
		SuspendUtils.running = false;
	}
}
