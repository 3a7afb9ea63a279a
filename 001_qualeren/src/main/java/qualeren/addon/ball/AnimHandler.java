/*
 * Handler that, on any message, reads both icon backgrounds of its MinAnimView as frame animations
 * and restarts them when state is 1, or else stops them.
 */
package qualeren.addon.ball;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;

class AnimHandler extends Handler {

	final MinAnimView owner;

	AnimHandler(MinAnimView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage (Message msg) {

		owner.leftAnim = (AnimationDrawable)owner.childMinIcon.getBackground();
		owner.rightAnim = (AnimationDrawable)owner.childMinIconR.getBackground();

		// state 1 restarts the animation, any other stops it.
		if (owner.state == 1) {
			// stop comes first because AnimationDrawable.start only rewinds to the first frame
			// when the drawable is not already running.
			owner.leftAnim.stop();
			owner.rightAnim.stop();
			owner.leftAnim.start();
			owner.rightAnim.start();
		} else {
			owner.leftAnim.stop();
			owner.rightAnim.stop();
		}

	}

}
