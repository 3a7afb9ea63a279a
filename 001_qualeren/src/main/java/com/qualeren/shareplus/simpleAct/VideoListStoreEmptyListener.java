/*
 * When a file is removed, rebuilds the video list from the cache, the task manager and the session
 * extras, then redraws it and recomputes the empty view.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.file.FileRemoveListener;

class VideoListStoreEmptyListener extends FileRemoveListener {
   final VideoListActivity activity;

   VideoListStoreEmptyListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onRemove(String path) {
      if(this.activity.videoAdapter != null) {
         // The removed path is not used; the whole list is rebuilt from the three sources each
         // time.
         this.activity.videoAdapter.setData(CacheManager.getInstance().loadItems(true), TaskManager.getDefault().getTasks(), ShareSession.getInstance().getExtras());
         this.activity.videoAdapter.notifyDataSetChanged();
         this.activity.refreshEmpty();
      } else {
         // With no adapter yet, the reload is deferred through pendingRefresh.
         this.activity.pendingRefresh = true;
      }

   }
}
