/*
 * Shows the center view full-size at the origin and starts the timer, at 2 seconds on the first
 * show and 5 seconds after that.
 */
package qualeren.addon.suspend;

import qualeren.addon.overlay2.FloatWindowManager;

final class ShowFullPanelTask implements Runnable {

	@Override
	public void run() {
		FloatWindowManager.showView(SuspendUtils.getCenterView(), -1, -1, 0, 0);
		if (SuspendUtils.firstShow) {
			SuspendUtils.firstShow = false;
			SuspendUtils.setTimer(SuspendUtils.timerEnabled, 2000);	
		} else {
			SuspendUtils.setTimer(SuspendUtils.timerEnabled, 5000);
		}	
	}
}
