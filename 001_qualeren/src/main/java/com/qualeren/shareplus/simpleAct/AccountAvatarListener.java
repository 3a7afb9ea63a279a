/*
 * Updates the account screen's avatar and its blurred backdrop when an avatar load event arrives,
 * using either the loaded image or the bundled default picture.
 */
package com.qualeren.shareplus.simpleAct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.qualeren.addon.R;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.IndexedBitmap;

final class AccountAvatarListener extends EventListener
{
   final AccountActivity activity;

   AccountAvatarListener(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onEvent(Event event)
   {
      // Index 1 carries a loaded bitmap and index 0 asks for the default; any other index leaves
      // both views unchanged.
      if(((IndexedBitmap)event.getPayload()).getIndex() == 1)
      {
         Bitmap bitmap = ((IndexedBitmap)event.getPayload()).getBitmap();
         // The blur view gets its own mutable RGB_565 copy, so it never shares a bitmap object
         // with avatarView.
         Bitmap bitmap1 = bitmap.copy(Bitmap.Config.RGB_565, true);
         activity.avatarView.setBitmap(bitmap);
         activity.avatarBlurView.setBitmap(bitmap1);
      }
      else if(((IndexedBitmap)event.getPayload()).getIndex() == 0)
      {
         Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.userdefault);
         Bitmap bitmap1 = bitmap.copy(Bitmap.Config.RGB_565, true);
         activity.avatarView.setBitmap(bitmap);
         activity.avatarBlurView.setBitmap(bitmap1);
      }
   }
}
