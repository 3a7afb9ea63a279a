/*
 * Seeks when the user drags the seek bar: each user change restarts playback and the timer, then
 * seeks to the same fraction of the duration.
 */
package com.qualeren.shareplus.simpleAct;

import android.widget.SeekBar;

class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
final PlayerActivity activity;

PlayerSeekBarListener(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
{
  // Changes made by code have fromUser false and are skipped, so progress updates do not cause a
  // seek.
  if (paramBoolean)
  {
    this.activity.setState(1);
    this.activity.startTimer();
    this.activity.playerView.play();
    // Duration 60000 with progress 250 of max 1000 seeks to 15000.
    int i = (int)((int)this.activity.playerView.getDuration() * ((float)paramInt / this.activity.seekBar.getMax()));
    this.activity.playerView.seekTo(i);
  }
}

public void onStartTrackingTouch(SeekBar paramSeekBar)
{
}

public void onStopTrackingTouch(SeekBar paramSeekBar)
{
}
}
