/*
 * Run after setType(16). It clears the main window's background flag, sizes the window to fill the
 * screen at 0,0, starts its animations and clears firstRun.
 */
package qualeren.addon.window;

import android.view.ViewGroup;

import qualeren.addon.overlay.SuspendViewManager;

final class ShowMainWindowTask implements Runnable {

	@Override
	public void run() {
		SuspendUtils.getMainWindow().setisBackgroud(false);
		
		SuspendViewManager.setSuspendViewBounds(SuspendUtils.getMainWindow(),
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
		SuspendUtils.getMainWindow().scheduleAnimations();
		if (SuspendUtils.firstRun) {
			SuspendUtils.firstRun = false;
		}
	}

}
