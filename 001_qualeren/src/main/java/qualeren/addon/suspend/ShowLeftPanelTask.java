/*
 * Sets window mode 0 and shows the side bar at offset Y; with side 16, x is the screen width minus
 * the bar's width.
 */
package qualeren.addon.suspend;

import qualeren.addon.overlay2.FloatWindowManager;

final class ShowLeftPanelTask implements Runnable {

	@Override
	public void run() {
		SuspendUtils.windowMode = 0;
		int ori = 0;
		if (SuspendUtils.side == 16) {
			ori = SuspendUtils.getScreenWidth() - SuspendUtils.getSideBar().getWidth();
		}
		FloatWindowManager.showView(SuspendUtils.getSideBar(), -2, -2, ori, SuspendUtils.offsetY);	
	}
}
