/*
 * Runnable that SuspendView2.scheduleAnimations posts while guide step 0 is open. It starts the
 * frame animations on both start buttons and resets both badge icons to the money drawable.
 */
package qualeren.addon.floating;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import net.qualeren.addon.R;

class AnimationStartTask implements Runnable
	{
		final SuspendView2 owner;
		
		AnimationStartTask(SuspendView2 view)
			{
			super();
			owner = view;
			}
		
		@Override
		public void run()
			{
			// These casts throw ClassCastException unless the buttons' backgrounds are
			// AnimationDrawables.
			owner.startAnim = (AnimationDrawable)owner.startButton.getBackground();
			owner.startRightAnim = (AnimationDrawable)owner.startRightButton.getBackground();
			owner.startAnim.start();
			owner.startRightAnim.start();
			Drawable seal = owner.getResources().
					getDrawable(R.drawable.norrinix_sus_max_money_);
			owner.wealIconButton.setImageDrawable(seal);
			owner.wealIconRightButton.setImageDrawable(seal);
			}
		
	}
