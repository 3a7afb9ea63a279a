/*
 * Counts cached media items off the UI thread and hands the count to VideoListSizeHandler, which
 * decides whether to show a share reminder.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import java.util.ArrayList;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache2.MediaItem;

final class VideoListCountThread extends Thread
{
   final VideoListSizeHandler handler;
   final VideoListHandler owner;

   VideoListCountThread(VideoListHandler owner0, VideoListSizeHandler handler0)
   {
      super();
      owner = owner0;
      handler = handler0;
   }

   @Override
   public void run()
   {
      Message message = new Message();
      ArrayList<MediaItem> files1 = CacheManager.getInstance().loadItems(false);
      int i = 0;

      // count files whose state is not 3
      for (MediaItem file : files1) {
         if (file.getState() != 3) {
            i = i + 1;
         }
      }

      // The count goes in arg1; with 40 items of which 5 are in state 3, arg1 is 35.
      message.arg1 = i;
      handler.sendMessage(message);
   }
}
