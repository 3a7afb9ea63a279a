/*
 * Run after setType(512). It records mode 512, collapses the main window and sizes the bar window
 * to its content at the shared yOffset. When side is 16, x is the side offset minus 48 dp, for
 * example 1080 - 144 = 936 at 3 px per dp. Otherwise x is 0.
 */
package qualeren.addon.window;

import android.util.Log;
import android.view.ViewGroup;

import qualeren.addon.config.AppConfig;
import qualeren.addon.overlay.SuspendViewManager;
import qualeren.addon.util.DensityUtil;

final class ShowBarWindowTask implements Runnable {

	@Override
	public void run() {
		SuspendUtils.windowMode = 512;
		SuspendUtils.getMainWindow().collapse();
		int w = 0;
		if (SuspendUtils.side == 16) {
			w = SuspendUtils.getSideOffset()
					- DensityUtil.dpToPx(48, AppConfig.getContext());
		}
		Log.w("--====ori=========3", String.valueOf(w));
		SuspendViewManager.setSuspendViewBounds(SuspendUtils.getBarWindow(),
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, w, SuspendUtils.yOffset);
	}

}
