/*
 * Time listener for MinAnimView: onVoid hides both pause icons and posts a start of the ball
 * animation.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.callback.OnTimeListener;

class MinTimeListener extends OnTimeListener {

	final MinAnimView owner;
	MinTimeListener (MinAnimView OWNER) {
		owner = OWNER;
	}
	
	@Override
	public void onVoid() {
		owner.iconPauseL.setVisibility(View.GONE);
		owner.iconPauseR.setVisibility(View.GONE);
		owner.startAnimation();
	}

}
