/*
 * Runnable that sets one drawable on both the left and right weal icon buttons of the owner. If
 * wealIconImage exists, it is removed from rootRight and the field is nulled, so a later run skips
 * the removal.
 */
package qualeren.addon.floating;

import android.graphics.drawable.Drawable;

import net.qualeren.addon.R;

/**
 * Refresh Max Content
 *
 */
class RefreshMaxIconTask implements Runnable {

	final SuspendView2 owner;

	RefreshMaxIconTask(SuspendView2 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Drawable img = owner.getResources().getDrawable((R.drawable.norrinix_sus_max_video_));
		img = owner.getResources().getDrawable((R.drawable.norrinix_sus_max_money_));
		owner.wealIconButton.setImageDrawable(img);
		owner.wealIconRightButton.setImageDrawable(img);
		if (owner.wealIconImage != null) {
			owner.rootRight.removeView(owner.wealIconImage);
			owner.wealIconImage = null;
		}
	}
}
