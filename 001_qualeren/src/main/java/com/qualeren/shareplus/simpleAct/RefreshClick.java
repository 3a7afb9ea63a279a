/*
 * Click listener that asks the VideoListActivity to show its video tab; it reloads nothing
 * directly.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RefreshClick implements View.OnClickListener {

    final VideoListActivity activity;
    RefreshClick(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onClick(View paramView) {
        this.activity.showVideoTab();
    }
}
