/*
 * Click handler that calls toggleControls on PlayerActivity for each click, whatever view was
 * clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PlayerClickListener implements View.OnClickListener
{
final PlayerActivity activity;

PlayerClickListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onClick(View paramView)
{
  this.activity.toggleControls();
}
}
