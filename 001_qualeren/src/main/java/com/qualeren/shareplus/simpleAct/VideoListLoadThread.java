/*
 * Loads the list data off the UI thread. Photo items, video items, download tasks and session
 * extras are stored on a VideoListHandler, and then an empty message is posted to it.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;

class VideoListLoadThread extends Thread {
   final VideoListActivity activity;
   final VideoListHandler handler;

   VideoListLoadThread(VideoListActivity activity, VideoListHandler handler) {
      this.activity = activity;
      this.handler = handler;
   }

   public void run() {
      Message msg = new Message();
      this.handler.setPhotoItems(CacheManager.getInstance().loadOtherItems(true));
      this.handler.setVideoItems(CacheManager.getInstance().loadItems(true));
      this.handler.setExtraItems(TaskManager.getDefault().getTasks());
      this.handler.setOtherItems(ShareSession.getInstance().getExtras());
      // The message is sent last, so it arrives only after all four sets are stored; the message
      // carries no data itself.
      this.handler.sendMessage(msg);
   }
}
