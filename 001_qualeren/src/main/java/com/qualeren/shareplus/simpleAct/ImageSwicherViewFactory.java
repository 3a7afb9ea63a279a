/*
 * Supplies the views for the activity's ViewSwitcher. Each one is a fit-centre ImageView on a
 * black background, 40 px wider than the screen and as tall as its parent, centred in a
 * FrameLayout.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import qualeren.addon.util.ScreenUtil;

class ImageSwicherViewFactory
implements ViewSwitcher.ViewFactory
{
final ImageSwicherActivity activity;

ImageSwicherViewFactory(ImageSwicherActivity paramImageSwicherActivity)
{
  this.activity = paramImageSwicherActivity;
}

public View makeView()
{
  ImageView localImageView = new ImageView(this.activity.getPackageContext());
  localImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
  // -16777216 is 0xFF000000, opaque black.
  localImageView.setBackgroundColor(-16777216);
  int imageWidth = ScreenUtil.getScreenWidth(activity.getApplicationContext()) + 40;
  // -1 is MATCH_PARENT for the height; a 1080 px wide screen gives a 1120 px wide view.
  FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(imageWidth, -1);
  // 17 is Gravity.CENTER, so the extra 40 px hangs over by 20 px on each side.
  localLayoutParams.gravity = 17;
  localImageView.setLayoutParams(localLayoutParams);
  return localImageView;
}
}
