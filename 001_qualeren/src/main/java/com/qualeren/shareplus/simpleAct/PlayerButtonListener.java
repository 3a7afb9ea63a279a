/*
 * Click handler that asks the owning PlayerActivity to show alert 1 on every click.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PlayerButtonListener implements View.OnClickListener
{
final PlayerActivity activity;

PlayerButtonListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onClick(View paramView)
{
  this.activity.showAlert(1);
}
}
