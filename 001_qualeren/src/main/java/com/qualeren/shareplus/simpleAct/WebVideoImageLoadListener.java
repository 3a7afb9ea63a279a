/*
 * Puts a loaded image into the web video title icon and switches the screen into game video mode.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.IndexedBitmap;

final class WebVideoImageLoadListener extends EventListener
{
   final WebVideoActivity activity;

   WebVideoImageLoadListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onEvent(Event event)
   {
      // Only index 1 with a live activity counts; the flag is set before updateVideoVisibility is
      // called.
      if(!activity.destroyed && ((IndexedBitmap)event.getPayload()).getIndex() == 1)
      {
         activity.titleIcon.setImageBitmap(((IndexedBitmap)event.getPayload()).getBitmap());
         activity.gameVideoMode = true;
         activity.updateVideoVisibility();
      }
   }
}
