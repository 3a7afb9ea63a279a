/*
 * Click listener that starts AccountActivity by class name through ActivityLauncher, then finishes
 * the VideoListActivity it holds, so the account screen replaces the list.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.gesture.ActivityLauncher;

class AccountOpenClick implements View.OnClickListener {

    final VideoListActivity activity;
    AccountOpenClick(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onClick(View paramView) {
        ActivityLauncher.startActivity(this.activity, AccountActivity.class.getName());
        this.activity.finish();
    }
}
