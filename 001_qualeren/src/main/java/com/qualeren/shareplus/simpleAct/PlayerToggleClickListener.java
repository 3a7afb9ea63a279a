/*
 * Acts only in state 1. Once playback has started it restarts the timer by stopping and starting
 * it; otherwise it calls refreshProgress.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PlayerToggleClickListener implements View.OnClickListener
{
final PlayerActivity activity;

PlayerToggleClickListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onClick(View paramView)
{
  if (this.activity.state == 1)
  {
    if (this.activity.hasStarted)
    {
      this.activity.stopTimer();
      this.activity.startTimer();
      return;
    }
    this.activity.refreshProgress();
    return;
  }
}
}
