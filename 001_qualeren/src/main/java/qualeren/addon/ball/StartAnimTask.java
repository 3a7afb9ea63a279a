/*
 * Runnable posted by startAnimation that sets the animation backgrounds on both icons, starts them
 * and marks the owner as animating.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.graphics.drawable.AnimationDrawable;


class StartAnimTask implements Runnable {

	final MinAnimView owner;
	
    StartAnimTask (MinAnimView owner) {
    	this.owner = owner;
    }
	
    @Override
	public void run() {

		owner.childMinIcon.setBackgroundResource(R.drawable.screenlib_sus_minmin_icon_l);
		owner.childMinIconR.setBackgroundResource(R.drawable.screenlib_sus_minmin_icon_r);

		// The casts assume these resources inflate to AnimationDrawable; reading them after
		// setBackgroundResource points the fields at the new drawables.
		owner.leftAnim = (AnimationDrawable)owner.childMinIcon.getBackground();
		owner.rightAnim = (AnimationDrawable)owner.childMinIconR.getBackground();

		owner.leftAnim.start();
		owner.rightAnim.start();

		owner.animating = true;
	}

}
