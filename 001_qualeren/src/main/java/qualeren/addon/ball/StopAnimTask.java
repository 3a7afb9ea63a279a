/*
 * Runnable posted by stopAnimation that stops any running icon animations and resets both
 * backgrounds to the _1 resources.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.graphics.drawable.AnimationDrawable;


class StopAnimTask implements Runnable {

	final MinAnimView owner;
	
    StopAnimTask (MinAnimView owner) {
    	this.owner = owner;
    }
	
    @Override
	public void run() {

		// The backgrounds are cast only while StartAnimTask's drawables are installed; otherwise
		// they may be the layout's own drawables.
		if (owner.animating) {
			owner.leftAnim = (AnimationDrawable)owner.childMinIcon.getBackground();
			owner.rightAnim = (AnimationDrawable)owner.childMinIconR.getBackground();

			owner.leftAnim.stop();
			owner.rightAnim.stop();
		}

		owner.childMinIcon.setBackgroundResource(R.drawable.screenlib_sus_minmin_l_1);
		owner.childMinIconR.setBackgroundResource(R.drawable.screenlib_sus_minmin_r_1);

		owner.animating = false;
	}

}
