/*
 * Progress listener for MinAnimView: onComplete hides both pause icons and posts a stop, ignoring
 * the progress string.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.callback.OnProgressListener;

class MinProgressListener extends OnProgressListener {

	final MinAnimView owner;
	MinProgressListener (MinAnimView OWNER) {
		owner = OWNER;
	}
	
	@Override
	public void onComplete(String progress) {
		owner.iconPauseL.setVisibility(View.GONE);
		owner.iconPauseR.setVisibility(View.GONE);
		owner.stopAnimation();
	}

}
