/*
 * Reacts to a data load for the video list by refilling its adapter, or, when no adapter exists
 * yet, by marking a refresh for VideoListHandler to perform.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.CacheManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.data.DataListener;

final class VideoListDataCallback extends DataListener
{
   final VideoListActivity activity;

   VideoListDataCallback(VideoListActivity activity0)
   {
      super();
      activity = activity0;
   }

   @Override
   public void onDataLoaded(String s)
   {
      if(activity.videoAdapter != null)
      {
         // Cached files, recorded tasks and the share SDK file list are passed together, then the
         // grid and the empty view are refreshed.
         activity.videoAdapter.setData(CacheManager.getInstance().getFiles(true), RecordController.getMainInstance().getTasks(), ShareSdk.getInstance().getFileList());
         activity.videoAdapter.notifyDataSetChanged();
         activity.refreshEmpty();
      }
      else
      {
         // adapter not built yet: refresh once the handler runs
         activity.pendingRefresh = true;
      }
   }
}
