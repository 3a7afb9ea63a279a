/*
 * Turns play progress, a fraction from 0 to 1, into seek bar progress and updates the time text
 * from the player's current time; 0.25 with max 1000 sets 250.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.PlayProgressListener;

import qualeren.addon.util.DateFormatter;

class PlayerTimeListener implements PlayProgressListener
{
final PlayerActivity activity;

PlayerTimeListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onPlayProgress(float paramFloat)
{
  int i = this.activity.seekBar.getMax();
  this.activity.seekBar.setProgress((int)(i * paramFloat));
  this.activity.timeText.setText(DateFormatter.format(this.activity.playerView.getTime()));
}
}
