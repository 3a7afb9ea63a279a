/*
 * Sets window mode 512, hides the center view's overlay and shows the bottom bar at offset Y; with
 * side 16, x is the screen width minus the bar's width, so the bar meets the right edge.
 */
package qualeren.addon.suspend;

import android.util.Log;

import qualeren.addon.overlay2.FloatWindowManager;

final class ShowRightPanelTask implements Runnable {

	@Override
	public void run() {
		SuspendUtils.windowMode = 512;
		SuspendUtils.getCenterView().hideOverlay();
		int ori = 0;
		if (SuspendUtils.side == 16) {
			ori = SuspendUtils.getScreenWidth() - SuspendUtils.getBottomBar().getWidth();
		}
		Log.w("--====ori=========3",String.valueOf(ori));
		FloatWindowManager.showView(SuspendUtils.getBottomBar(), -2, -2, ori, SuspendUtils.offsetY);	
	}
}
