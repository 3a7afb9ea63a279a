/*
 * Builds the video list screen from item lists stored through the four setters. Each message
 * either consumes a pending refresh by reloading data, or fills the grid, tab labels, avatar and
 * store banner from those lists. A non-empty video list also starts VideoListCountThread, whose
 * count comes back through a VideoListSizeHandler. Messages are dropped once the activity is
 * destroyed.
 */
package com.qualeren.shareplus.simpleAct;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import net.qualeren.addon.R;
import com.qualeren.shareplus.kit.store.StoreLoader;
import com.qualeren.shareplus.kit.store.VideoStoreAdapter;

import java.util.ArrayList;

import qualeren.addon.account.AccountManager;
import qualeren.addon.host.AddonHost;

final class VideoListHandler extends Handler
{
   final VideoListActivity activity;

   VideoListHandler(final VideoListActivity activity0)
   {
      super();
      activity = activity0;
   }

   /**
    * These are set before a message arrives; videoItems and photoItems must be non-null for the
    * build branch, since their sizes are read unconditionally.
    */
   private ArrayList extraItems;
   private ArrayList otherItems;
   private ArrayList photoItems;
   private ArrayList videoItems;

   public void setPhotoItems(ArrayList photoItems0)
   {
      photoItems = photoItems0;
   }

   public void setVideoItems(ArrayList videoItems0)
   {
      videoItems = videoItems0;
   }

   public void setExtraItems(ArrayList extraItems0)
   {
      extraItems = extraItems0;
   }

   public void setOtherItems(ArrayList otherItems0)
   {
      otherItems = otherItems0;
   }

   @Override
   public void handleMessage(Message message)
   {
      if(!activity.destroyed)
      {
         // A pending refresh, raised by VideoListDataCallback when it found no adapter, replaces
         // the whole build for this message.
         if(activity.pendingRefresh)
         {
            activity.pendingRefresh = false;
            activity.loadData();
         }
         else
         {
            // The store loader is created once per activity. A fresh, non-empty cache is bound
            // right away, and an empty cache starts a load. A stale, non-empty cache does neither.
            if(activity.dataManager == null)
            {
               activity.dataManager = new StoreLoader(AddonHost.getAppContext());
               if(!StoreLoader.stale && StoreLoader.getCachedCount() > 0)
               {
                  String s = activity.dataManager.getCachedContent();
                  if(s != null)
                  {
                     activity.adView.bind(activity, s);
                     activity.adView.setVisibility(0);
                  }
               }
               if(StoreLoader.getCachedCount() == 0)
               {
                  activity.dataManager.setListener(new VideoListStoreCallback(this));
                  activity.dataManager.load();
               }
            }
            // A new adapter is built on every such message; visibility 8 hides the empty layout
            // and 0 shows the grid.
            if(videoItems.size() > 0)
            {
               activity.videoAdapter = new VideoStoreAdapter(activity);
               activity.emptyLayout.setVisibility(8);
               activity.videoGrid.setVisibility(0);
               activity.videoAdapter.setData(videoItems, extraItems, otherItems);
               activity.videoGrid.setAdapter(activity.videoAdapter);
               // Posting runs the notify on a later pass of this handler's queue, after setAdapter
               // has returned.
               post(new VideoListNotifyTask(this));
               VideoListSizeHandler videosizehandler = new VideoListSizeHandler(activity);
               (new VideoListCountThread(this, videosizehandler)).start();
            }
            else
            {
               activity.emptyLayout.setVisibility(0);
               activity.videoGrid.setVisibility(8);
            }
            // Labels are formatted with the list sizes, so 12 videos and 4 photos put 12 and 4
            // into the two tab strings.
            activity.videoTabButton.setText(String.format(activity.getResources().getString(R.string.store_video), Integer.valueOf(videoItems.size())));
            activity.photoTabButton.setText(String.format(activity.getResources().getString(R.string.store_photo), Integer.valueOf(photoItems.size())));
            // The account avatar is loaded only when the login mode is not 1 and a user is logged
            // in; a null account leaves currentAccount unchanged.
            if(AddonHost.getLoginMode() != 1 && AccountManager.getInstance().isLoggedIn())
            {
               String s0 = AccountManager.getInstance().getAccount();
               if(s0 != null)
               {
                  activity.currentAccount = s0;
               }
               activity.loadAvatar(0);
            }
            else
            {
               activity.avatarView.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.userdefault));
            }
            activity.refreshEmptyPhoto();
            if(activity.photoTabSelected)
            {
               activity.showPhotoTab();
            }
            // The load has ended, full or empty: the loading goes, then the share-support tip.
            post(new VideoListRefreshTask(activity));
         }
      }
   }
}
