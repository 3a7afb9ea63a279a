/*
 * On a file update, rebuilds and redraws the video list the same way as on removal, but does not
 * recompute the empty view.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.file.FileUpdateListener;

class VideoListStoreRefreshListener extends FileUpdateListener {
   final VideoListActivity activity;

   VideoListStoreRefreshListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onUpdate(String path, int type) {
      if(this.activity.videoAdapter != null) {
         this.activity.videoAdapter.setData(CacheManager.getInstance().loadItems(true), TaskManager.getDefault().getTasks(), ShareSession.getInstance().getExtras());
         this.activity.videoAdapter.notifyDataSetChanged();
      } else {
         // With no adapter yet, the rebuild waits and is marked by pendingRefresh; the path and
         // type are not used.
         this.activity.pendingRefresh = true;
      }

   }
}
