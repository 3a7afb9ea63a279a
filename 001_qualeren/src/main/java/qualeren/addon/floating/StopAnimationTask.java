/*
 * Runnable that stops the frame animations on the four share buttons and replaces each background
 * with the static share drawable. It first stores each button's current background in the owner's
 * animation fields. The casts require all four backgrounds to still be AnimationDrawables;
 * otherwise a ClassCastException is thrown before any animation stops.
 */
package qualeren.addon.floating;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import net.qualeren.addon.R;

class StopAnimationTask implements Runnable {

	final SuspendView2 owner;

	StopAnimationTask(SuspendView2 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.startAnim = (AnimationDrawable) owner.shareButton.getBackground();
		owner.startRightAnim = (AnimationDrawable) owner.shareRecordingButton.getBackground();
		owner.stopAnim = (AnimationDrawable) owner.shareRightButton.getBackground();
		owner.stopRightAnim = (AnimationDrawable) owner.shareRecordingRightButton.getBackground();
		owner.startAnim.stop();
		owner.startRightAnim.stop();
		owner.stopAnim.stop();
		owner.stopRightAnim.stop();
		// One drawable instance is set on all four buttons.
		Drawable img = owner.getResources().getDrawable(R.drawable.norrinix_sus_max_share_);
		owner.shareButton.setBackgroundDrawable(img);
		owner.shareRecordingButton.setBackgroundDrawable(img);
		owner.shareRightButton.setBackgroundDrawable(img);
		owner.shareRecordingRightButton.setBackgroundDrawable(img);
	}
}
