/*
 * Reloads the avatar of VideoListActivity on each account state change, passing the new state
 * through.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.AccountStateListener;

class VideoListStateListener extends AccountStateListener {
   final VideoListActivity activity;

   VideoListStateListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onStateChanged(int state) {
      this.activity.loadAvatar(state);
   }
}
