/*
 * Sleeps five seconds on a background thread, then posts empty message 0 to the share activity's
 * UI handler.
 */
package com.qualeren.shareplus.simpleAct;

class SharePhotoDelayThread extends Thread {
   final SharePhotoStatusListener listener;

   SharePhotoDelayThread(SharePhotoStatusListener listener1) {
      this.listener = listener1;
   }

   public void run() {
      try {
         sleep(5000L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      // Reached even when the sleep is interrupted, so the message is still sent.
      this.listener.activity.uiHandler.sendEmptyMessage(0);
   }
}
