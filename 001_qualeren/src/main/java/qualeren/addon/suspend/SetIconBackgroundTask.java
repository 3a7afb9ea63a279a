/*
 * Runnable that gives all eight background views a fresh drawable from resId and starts its
 * animation. resId must point to an animation drawable, because each new background is read back
 * and cast to AnimationDrawable before start().
 */
package qualeren.addon.suspend;

import android.graphics.drawable.AnimationDrawable;

class SetIconBackgroundTask implements Runnable {
    final SuspendWindow activity;
    final int resId;

    SetIconBackgroundTask(SuspendWindow suspendWindow, int i) {
        activity = suspendWindow;
        resId = i;
    }
    
    public void run() {
    	// The current backgrounds are cast first, so each of the eight views must hold an
    	// AnimationDrawable background or none; any other type throws ClassCastException before
    	// anything changes.
    	AnimationDrawable oldBackground1 = (AnimationDrawable) activity.bgView1.getBackground();
    	AnimationDrawable oldBackground2 = (AnimationDrawable) activity.bgView2.getBackground();
    	AnimationDrawable oldBackground3 = (AnimationDrawable) activity.bgView3.getBackground();
    	AnimationDrawable oldBackground4 = (AnimationDrawable) activity.bgView4.getBackground();
    	AnimationDrawable oldBackground5 = (AnimationDrawable) activity.bgView5.getBackground();
    	AnimationDrawable oldBackground6 = (AnimationDrawable) activity.bgView6.getBackground();
    	AnimationDrawable oldBackground7 = (AnimationDrawable) activity.bgView7.getBackground();
    	AnimationDrawable oldBackground8 = (AnimationDrawable) activity.bgView8.getBackground();
    	
        // getDrawable is called once per view, so each view receives its own drawable object
        // rather than a single shared instance.
        activity.bgView1.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView2.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView3.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView4.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView5.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView6.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView7.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        activity.bgView8.setBackgroundDrawable(activity.getResources().getDrawable(resId));
        
        // The animations are read back from the views rather than kept from getDrawable, so the
        // ones started are the ones each view actually holds.
        final AnimationDrawable startIconAnim1 = (AnimationDrawable) activity.bgView1.getBackground();
        final AnimationDrawable startIconAnim2 = (AnimationDrawable) activity.bgView2.getBackground();
        final AnimationDrawable startIconAnim3 = (AnimationDrawable) activity.bgView3.getBackground();
        final AnimationDrawable startIconAnim4 = (AnimationDrawable) activity.bgView4.getBackground();
        final AnimationDrawable startIconAnim5 = (AnimationDrawable) activity.bgView5.getBackground();
        final AnimationDrawable startIconAnim6 = (AnimationDrawable) activity.bgView6.getBackground();
        final AnimationDrawable startIconAnim7 = (AnimationDrawable) activity.bgView7.getBackground();
        final AnimationDrawable startIconAnim8 = (AnimationDrawable) activity.bgView8.getBackground();

        startIconAnim1.start();
        startIconAnim2.start();
        startIconAnim3.start();
        startIconAnim4.start();
        startIconAnim5.start();
        startIconAnim6.start();
        startIconAnim7.start();
        startIconAnim8.start();
    }
}
