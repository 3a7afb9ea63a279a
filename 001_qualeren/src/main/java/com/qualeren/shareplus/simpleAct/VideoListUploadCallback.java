/*
 * On confirmation, deletes every selected path as a media item, clears the selection and refreshes
 * the cache, photo adapter and share controls; the third button and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import java.util.ArrayList;

import qualeren.addon.account.CacheManager;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.dialog2.DialogCallback;

final class VideoListUploadCallback implements DialogCallback
{
   final VideoListActivity activity;

   VideoListUploadCallback(VideoListActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onConfirm()
   {
      for(String path : (ArrayList<String>)activity.selectedPaths)
      {
         MediaItem.delete(path, 1, false);
      }

      // Clearing comes after the loop, since the loop walks selectedPaths itself.
      activity.selectedPaths.clear();
      CacheManager.getInstance().getCacheFiles(true);
      activity.photoAdapter.setData(activity.selectedPaths);
      activity.photoAdapter.notifyDataSetChanged();
      activity.refreshEmptyPhoto();
      activity.refreshSharePhotoEnable(activity.selectedPaths);
   }

   @Override
   public void onThird()
   {
   }

   @Override
   public void onCancel()
   {
   }
}
