/*
 * Sets the web video screen's avatar from an avatar load event: index 1 uses the loaded bitmap,
 * index 0 the bundled default, and any other index changes nothing.
 */
package com.qualeren.shareplus.simpleAct;

import android.graphics.BitmapFactory;

import net.qualeren.addon.R;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.IndexedBitmap;

final class WebVideoAvatarUpdateListener extends EventListener
{
   final WebVideoActivity activity;

   WebVideoAvatarUpdateListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onEvent(Event event)
   {
      // Events arriving after the activity is destroyed are ignored; unlike the account screen, no
      // blurred copy is made.
      if(!activity.destroyed)
      {
         if(((IndexedBitmap)event.getPayload()).getIndex() == 1)
         {
            activity.avatarView.setBitmap(((IndexedBitmap)event.getPayload()).getBitmap());
         }
         else if(((IndexedBitmap)event.getPayload()).getIndex() == 0)
         {
            activity.avatarView.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.userdefault));
         }
      }
   }
}
