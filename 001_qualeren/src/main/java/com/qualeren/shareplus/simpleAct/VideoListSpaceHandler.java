/*
 * Picks which storage warning VideoListActivity shows when a message arrives.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;
import qualeren.addon.cache.CacheManager;

class VideoListSpaceHandler extends Handler {
   final VideoListActivity activity;

   VideoListSpaceHandler(VideoListActivity activity) {
      this.activity = activity;
   }

   public void handleMessage(Message msg) {
      // Messages are ignored once the activity is destroyed.
      if(!this.activity.destroyed) {
         // If arg1 is above 30, alert 6 shows when a tip is due. Otherwise alert 5 shows only when
         // the cache exceeds 209715200 bytes (200 × 1048576) and a tip is due.
         if(msg.arg1 > 30) {
            if(this.activity.isTipDue()) {
               this.activity.showAlert(6);
            }
         } else if(CacheManager.getInstance().getTotalSize() > 209715200L && this.activity.isTipDue()) {
            this.activity.showAlert(5);
         }
      }

   }
}
