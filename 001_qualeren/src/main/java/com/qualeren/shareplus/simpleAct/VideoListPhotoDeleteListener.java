package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.file.FileRemoveListener;

/**
 * Reloads the photo list and its count once a deleted screenshot is gone from the disk.
 */
class VideoListPhotoDeleteListener extends FileRemoveListener {
   final VideoListActivity activity;

   VideoListPhotoDeleteListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onRemove(String path) {
      // The photo adapter holds the list that this reload refills.
      CacheManager.getInstance().loadOtherItems(true);
      if(this.activity.photoAdapter != null) {
         this.activity.photoAdapter.notifyDataSetChanged();
      }
      this.activity.refreshEmptyPhoto();
   }
}
