/*
 * Run after setType(4096). It sizes the top window to its content at yOffset, with x set to the
 * side offset minus 40 dp when side is 16, and 0 otherwise. Unlike the other show tasks, it leaves
 * windowMode unchanged.
 */
package qualeren.addon.window;

import android.view.ViewGroup;

import qualeren.addon.config.AppConfig;
import qualeren.addon.overlay.SuspendViewManager;
import qualeren.addon.util.DensityUtil;

final class ShowTopWindowTask implements Runnable {

	@Override
	public void run() {
		int w = 0;
		if (SuspendUtils.side == 16) {
			w = SuspendUtils.getSideOffset()
					- DensityUtil.dpToPx(40, AppConfig.getContext());
		}
		SuspendViewManager.setSuspendViewBounds(SuspendUtils.getTopWindow(),
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, w, SuspendUtils.yOffset);
	}

}
