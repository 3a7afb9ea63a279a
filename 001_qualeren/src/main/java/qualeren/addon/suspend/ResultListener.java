/*
 * On completion, sets a 90-second timeout, resets the state to 0 and shows the center view's
 * overlay.
 */
package qualeren.addon.suspend;

import qualeren.addon.callback.OnProgressListener;

final class ResultListener extends OnProgressListener {

	@Override
	public void onComplete(String fileName) {
		SuspendUtils.timeout = 90000;
		SuspendUtils.setState2(0);
		SuspendUtils.getCenterView().showOverlay();
	}
}
