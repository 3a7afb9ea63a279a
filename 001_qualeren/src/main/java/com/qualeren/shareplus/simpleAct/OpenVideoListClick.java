/*
 * Click listener that starts VideoListActivity by class name through ActivityLauncher and then
 * finishes the AccountActivity, the reverse of AccountOpenClick.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.gesture.ActivityLauncher;

class OpenVideoListClick implements View.OnClickListener {

    final AccountActivity activity;
    OpenVideoListClick(final AccountActivity accountActivity){
        this.activity = accountActivity;
    }

    public void onClick(View paramView) {
        ActivityLauncher.startActivity(this.activity, VideoListActivity.class.getName());
        this.activity.finish();
    }
}
