/*
 * Turns a horizontal drag on the photo view into a single navigation step. A move of more than 20
 * to the right shows the previous photo, and more than 20 to the left shows the next one.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.MotionEvent;
import android.view.View;

class EditePhotoSwipeTouchListener implements View.OnTouchListener {
	final EditePhotoActivity activity;

	private float downX;
	/**
	 * Set on ACTION_DOWN and cleared after one step, so a single drag cannot skip several photos.
	 */
	private boolean swiping;

	EditePhotoSwipeTouchListener(EditePhotoActivity activity) {
		this.activity = activity;
		this.swiping = false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.downX = event.getX();
				this.swiping = true;
				break;

			case MotionEvent.ACTION_MOVE:
				if (this.swiping) {
					float upX = event.getX();
					// Example: down at x=100 and moving to x=125 gives 25 > 20, so currentIndex -
					// 1 is shown. Index bounds are left to showPhoto.
					if (upX - this.downX > 20) {
						this.swiping = false;
						int currentIndex = this.activity.currentIndex - 1;
						this.activity.showPhoto(currentIndex);
						break;
					}
					else if (this.downX - upX > 20) {
						this.swiping = false;
						int currentIndex = this.activity.currentIndex + 1;
						this.activity.showPhoto(currentIndex);
						break;
					}
				}
				break;

			default:
				break;
		}
		return true;
	}
}
