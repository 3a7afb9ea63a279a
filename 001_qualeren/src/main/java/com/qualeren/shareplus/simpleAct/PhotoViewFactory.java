/*
 * Builds each page view for the photo activity's ViewSwitcher. Each page is an ImageView that
 * fills its FrameLayout parent and is centred, with CENTER_INSIDE scaling so that large images
 * shrink to fit and are never cropped or enlarged.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class PhotoViewFactory implements ViewSwitcher.ViewFactory {
    final EditePhotoActivity activity;

    PhotoViewFactory(EditePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        // The view is created with the activity's package context.
        ImageView iView = new ImageView(activity.getPackageContext());
        iView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity= Gravity.CENTER;
        iView.setLayoutParams(lp);
        return iView;
    }
}
