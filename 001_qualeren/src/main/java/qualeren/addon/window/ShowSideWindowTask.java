/*
 * Run after setType(0). It records mode 0 and sizes the side window to its content at yOffset.
 * When side is 16, x is the side offset minus 40 dp; otherwise x is 0.
 */
package qualeren.addon.window;

import android.view.ViewGroup;

import qualeren.addon.config.AppConfig;
import qualeren.addon.overlay.SuspendViewManager;
import qualeren.addon.util.DensityUtil;

final class ShowSideWindowTask implements Runnable {

	@Override
	public void run() {
		SuspendUtils.windowMode = 0;
		int w = 0;
		if (SuspendUtils.side == 16) {
			w = SuspendUtils.getSideOffset()
					- DensityUtil.dpToPx(40, AppConfig.getContext());
		}
		SuspendViewManager.setSuspendViewBounds(SuspendUtils.getSideWindow(),
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, w, SuspendUtils.yOffset);
	}

}
