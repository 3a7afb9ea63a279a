/*
 * Recomputes SdkHost.orientation from the screen size: 0 when height exceeds width, otherwise 1. A
 * square screen therefore counts as 1.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.util.ScreenUtil;

final class ModeUpdateTask implements Runnable {

	@Override
	public void run() {
		
		if (ScreenUtil.getScreenHeight(SdkHost.application) > ScreenUtil.getScreenWidth(SdkHost.application)) {
			SdkHost.orientation = 0;
		}
		else {
			SdkHost.orientation = 1;
		}
	}
}
