/*
 * Swaps the four share buttons to the animated share drawable, starts each animation and marks the
 * suspend view suspended.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.graphics.drawable.AnimationDrawable;


class StartAnimRunnable implements Runnable {
	final SuspendView owner;
	
	StartAnimRunnable(SuspendView main) {
		this.owner = main;
	}
	
	@Override
	public void run() {
		this.owner.shareButton.setImageResource(R.drawable.screenlib_sus_max_share_an);
		this.owner.shareButtonProgress.setImageResource(R.drawable.screenlib_sus_max_share_an);
		this.owner.shareButtonRight.setImageResource(R.drawable.screenlib_sus_max_share_an);
		this.owner.shareButtonProgressRight.setImageResource(R.drawable.screenlib_sus_max_share_an);
		// The drawables are read back after setImageResource so the fields hold the instances now
		// on screen; each cast requires the resource to load as an AnimationDrawable.
		this.owner.shareAnim = (AnimationDrawable) this.owner.shareButton.getDrawable();
		this.owner.shareProgressAnim = (AnimationDrawable) this.owner.shareButtonProgress.getDrawable();
		this.owner.shareRightAnim = (AnimationDrawable) this.owner.shareButtonRight.getDrawable();
		this.owner.shareProgressRightAnim = (AnimationDrawable) this.owner.shareButtonProgressRight.getDrawable();
		this.owner.shareAnim.start();
		this.owner.shareProgressAnim.start();
		this.owner.shareRightAnim.start();
		this.owner.shareProgressRightAnim.start();
		// Set only after all four animations have started.
		this.owner.suspended = true;
	}
}
