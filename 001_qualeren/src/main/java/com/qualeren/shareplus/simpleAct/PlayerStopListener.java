/*
 * Stop listener that puts PlayerActivity back in state 0 and stops its timer when playback stops.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.StopListener;

class PlayerStopListener implements StopListener
{
final PlayerActivity activity;

PlayerStopListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onStop()
{
  this.activity.setState(0);
  this.activity.stopTimer();
}
}
