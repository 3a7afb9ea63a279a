/*
 * When the connection is ready, requests landscape (0) if the video is wider than it is tall and
 * portrait (1) otherwise, square video included. It then sets state 1, starts the timer and plays.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.ConnectOKListener;

class PlayerVideoSizeListener implements ConnectOKListener
{
final PlayerActivity activity;

PlayerVideoSizeListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onConnectOK()
{
  if (this.activity.playerView.getVideoWidth() > this.activity.playerView.getVideoHeight())
    this.activity.setRequestedOrientation(0);
  else
    this.activity.setRequestedOrientation(1);
  this.activity.setState(1);
  this.activity.startTimer();
  this.activity.playerView.play();
}
}
