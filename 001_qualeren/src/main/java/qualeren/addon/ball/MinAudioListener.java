/*
 * Audio listener for MinAnimView: onError hides both pause icons and posts a stop of the
 * animation, whatever the volume.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.callback.OnAudioListener;

class MinAudioListener extends OnAudioListener {

	final MinAnimView owner;
	MinAudioListener (MinAnimView OWNER) {
		owner = OWNER;
	}
	
	@Override
	public void onError(int volume) {
		owner.iconPauseL.setVisibility(View.GONE);
		owner.iconPauseR.setVisibility(View.GONE);
		owner.stopAnimation();
	}

}
