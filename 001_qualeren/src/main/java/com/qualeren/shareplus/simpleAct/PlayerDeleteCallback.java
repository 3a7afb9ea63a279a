package com.qualeren.shareplus.simpleAct;

import java.io.File;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.toolkit.FileUtil;

/**
 * Confirming deletes the current media, then reloads the player.
 */
class PlayerDeleteCallback
  implements DialogCallback
{
final PlayerActivity activity;

PlayerDeleteCallback(PlayerActivity paramPlayerActivity)
{
  this.activity = paramPlayerActivity;
}

public void onCancel()
{
}

public void onConfirm()
{
  // dirPath takes precedence over videoPath. If both are null nothing is deleted, but the player
  // is still refreshed.
  if (this.activity.dirPath != null)
    MediaItem.deleteAsync(this.activity.dirPath, 0, true);
  else if (this.activity.videoPath != null)
    FileUtil.deleteRecursively(new File(this.activity.videoPath));
  this.activity.refreshPlayer();
}

public void onThird()
{
}
}
