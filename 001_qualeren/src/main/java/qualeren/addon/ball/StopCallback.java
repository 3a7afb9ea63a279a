/*
 * When the ball surface view stops, removes it from the right root, restarts the timer at five
 * seconds and makes the view click-miniable again.
 */
package qualeren.addon.ball;

import qualeren.addon.suspend.SuspendUtils;

class StopCallback implements BallStopListener {
	final ViewHandler parentHandler;
	final BallSurfaceView view;
	StopCallback(ViewHandler handler, BallSurfaceView view) {
		this.parentHandler = handler;
		this.view = view;
	}
	
	@Override
	public void onStop() {
		this.parentHandler.owner.rootRight.removeView(this.view);
		// Forces the timer on, whatever its previous state.
		SuspendUtils.setTimer(true, 5000);
		this.parentHandler.owner.setClickMiniable(true);
	}
}
