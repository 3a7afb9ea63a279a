/*
 * Stops the animations on the four share buttons and returns each to the static share drawable.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.graphics.drawable.AnimationDrawable;


class StopAnimRunnable implements Runnable {
	final SuspendView owner;
	StopAnimRunnable(SuspendView main) {
		this.owner = main;
	}
	
	@Override
	public void run() {
		// Drawables are read from the buttons rather than from the stored fields, so the
		// animations that get stopped are the ones on screen; a button not holding an
		// AnimationDrawable makes the cast throw.
		this.owner.shareAnim = (AnimationDrawable) this.owner.shareButton.getDrawable();
		this.owner.shareProgressAnim = (AnimationDrawable) this.owner.shareButtonProgress.getDrawable();
		this.owner.shareRightAnim = (AnimationDrawable) this.owner.shareButtonRight.getDrawable();
		this.owner.shareProgressRightAnim = (AnimationDrawable) this.owner.shareButtonProgressRight.getDrawable();
		this.owner.shareAnim.stop();
		this.owner.shareProgressAnim.stop();
		this.owner.shareRightAnim.stop();
		this.owner.shareProgressRightAnim.stop();
		// Stopping comes first, and then the static image replaces the animated one.
		this.owner.shareButton.setImageResource(R.drawable.screenlib_sus_max_share);
		this.owner.shareButtonProgress.setImageResource(R.drawable.screenlib_sus_max_share);
		this.owner.shareButtonRight.setImageResource(R.drawable.screenlib_sus_max_share);
		this.owner.shareButtonProgressRight.setImageResource(R.drawable.screenlib_sus_max_share);
	}
}
