/*
 * Shows store content once StoreLoader finishes loading for the video list, clearing the stale
 * flag so VideoListHandler may bind cached content later. Results arriving after destruction are
 * ignored.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.store.StoreListener;
import com.qualeren.shareplus.kit.store.StoreLoader;

final class VideoListStoreCallback implements StoreListener
{
   final VideoListHandler owner;

   VideoListStoreCallback(VideoListHandler owner0)
   {
      owner = owner0;
   }

   @Override
   public void onStoreLoaded(String s)
   {
      if(!owner.activity.destroyed)
      {
         StoreLoader.stale = false;
         owner.activity.adView.setVisibility(0);
         owner.activity.adView.bind(owner.activity, s);
      }
   }
}
