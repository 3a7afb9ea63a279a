/*
 * Supplies the views a ViewSwitcher flips between. Each call builds a fresh ImageView from the
 * photo activity's package context, fills its FrameLayout parent and is centred.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class EditePhotoViewFactory implements ViewSwitcher.ViewFactory {
	final EditePhotoActivity activity;

	EditePhotoViewFactory(EditePhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public View makeView() {
		ImageView iView = new ImageView(this.activity.getPackageContext());
		// CENTER_INSIDE keeps the aspect ratio and shrinks only images larger than the view; it
		// never enlarges small ones.
		iView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		FrameLayout.LayoutParams layoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		iView.setLayoutParams(layoutParams);
		return iView;
	}
}
