package qualeren.addon.suspend;

import qualeren.addon.overlay2.FloatWindowManager;

final class ShowMainPanelTask implements Runnable {

	@Override
	public void run() {
		// The x offset is based on the capture bar's width, as the capture bar is the view
		// shown.
		int ori = 0;
		if (SuspendUtils.side == 16) {
			ori = SuspendUtils.getScreenWidth() - SuspendUtils.getCaptureBar().getWidth();
		}
		FloatWindowManager.showView(SuspendUtils.getCaptureBar(), -2, -2, ori, SuspendUtils.offsetY);	
	}
}
