/*
 * Toggles between state 0 and state 1. From 0 it sets 1, starts the timer and plays; from 1 it
 * sets 0, stops the timer and pauses. Any other state, such as 2 while buffering, ignores the
 * click.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PlayerPlayPauseClickListener implements View.OnClickListener
{
final PlayerActivity activity;

PlayerPlayPauseClickListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onClick(View paramView)
{
  if (this.activity.state == 0)
  {
    this.activity.setState(1);
    this.activity.startTimer();
    this.activity.playerView.play();
  }
  else if (this.activity.state == 1)
  {
    this.activity.setState(0);
    this.activity.stopTimer();
    this.activity.playerView.pause();
  }
}
}
