/*
 * Click listener that finishes the held VideoListActivity, closing the list screen when its view
 * is tapped.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BackClick implements View.OnClickListener {

    final VideoListActivity activity;
    BackClick(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onClick(View paramView) {
        this.activity.finish();
    }
}
