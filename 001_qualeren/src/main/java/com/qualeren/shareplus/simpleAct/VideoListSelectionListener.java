/*
 * Confirms deletion of the selected photos in VideoListActivity. Each path is queued for async
 * deletion, the selection is cleared, and the photo list, empty view and share button are updated.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.dialog2.DialogCallback;

import java.util.Iterator;

class VideoListSelectionListener implements DialogCallback {
   final VideoListActivity activity;

   VideoListSelectionListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onConfirm() {
      Iterator temp = this.activity.selectedPhotos.iterator();

      while(temp.hasNext()) {
         // Each selected path is deleted with a notice (type 1), on which the photo list reloads.
         LocalCacheEntry.deleteAsync((String)temp.next(), 1, true);
      }

      // Clearing first means setCheckedPhotos gets an empty selection, so no item stays checked
      // after the delete.
      this.activity.selectedPhotos.clear();
      CacheManager.getInstance().loadOtherItems(true);
      this.activity.photoAdapter.setCheckedPhotos(this.activity.selectedPhotos);
      this.activity.photoAdapter.notifyDataSetChanged();
      this.activity.refreshEmptyPhoto();
      this.activity.refreshSharePhotoEnable(this.activity.selectedPhotos);
   }

   /**
    * Cancel and the third button both leave the selection untouched.
    */
   public void onCancel() {
   }

   public void onThird() {
   }
}
