/*
 * Receives the media count from VideoListCountThread and may show a share reminder alert, but only
 * while the activity lives and checkShareReminder agrees.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.cache.CacheManager;

final class VideoListSizeHandler extends Handler
{
   final VideoListActivity activity;

   VideoListSizeHandler(VideoListActivity activity0)
   {
      super();
      activity = activity0;
   }

   @Override
   public void handleMessage(Message message)
   {
      if(!activity.destroyed)
      {
         // A count over 30 picks alert 6 and skips the size check; otherwise alert 5 needs a total
         // cache size above the limit.
         if(message.arg1 > 30)
         {
            if(activity.checkShareReminder())
            {
               activity.showAlert(6);
            }
         }
         // 200 MB
         else if(CacheManager.getInstance().getTotalSize() > 0xC800000L)
         {
            if(activity.checkShareReminder())
            {
               activity.showAlert(5);
            }
         }
      }
   }
}
