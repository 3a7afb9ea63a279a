/*
 * Runnable posted by VideoListHandler that tells the freshly set video adapter its data changed.
 */
package com.qualeren.shareplus.simpleAct;

final class VideoListNotifyTask implements Runnable
{
   final VideoListHandler owner;

   VideoListNotifyTask(VideoListHandler owner0)
   {
      owner = owner0;
   }

   @Override
   public void run()
   {
      owner.activity.videoAdapter.notifyDataSetChanged();
   }
}
