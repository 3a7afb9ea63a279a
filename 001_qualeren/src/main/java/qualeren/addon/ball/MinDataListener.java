/*
 * Data listener for MinAnimView: onVoid shows both pause icons and posts a stop of the ball
 * animation.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.callback.OnDataListener;

class MinDataListener extends OnDataListener {

	final MinAnimView owner;
	MinDataListener (MinAnimView OWNER) {
		owner = OWNER;
	}
	
	@Override
	public void onVoid() {
		owner.iconPauseL.setVisibility(View.VISIBLE);
		owner.iconPauseR.setVisibility(View.VISIBLE);
		owner.stopAnimation();
	}

}
