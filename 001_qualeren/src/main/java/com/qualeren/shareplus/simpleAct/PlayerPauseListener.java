/*
 * Buffering listener: when buffering starts it sets state 2, and when buffering ends it sets state
 * 1 and starts the timer again.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.BufferingListener;

class PlayerPauseListener implements BufferingListener
{
final PlayerActivity activity;

PlayerPauseListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onBufferingChanged(boolean paramBoolean)
{
  if (paramBoolean)
  {
    this.activity.setState(2);
    return;
  }
  this.activity.setState(1);
  this.activity.startTimer();
}
}
