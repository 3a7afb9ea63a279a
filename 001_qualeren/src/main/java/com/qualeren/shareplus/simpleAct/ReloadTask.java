/*
 * Runnable that first binds the VideoListActivity's views and then shows its share hint, in that
 * order.
 */
package com.qualeren.shareplus.simpleAct;

class ReloadTask implements Runnable {

    final VideoListActivity activity;
    ReloadTask(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void run() {
        this.activity.bindViews();
        this.activity.showShareHint();
    }
}
