/*
 * Puts the share screen into its upload layout when polled with state 8194, hiding the share, edit
 * and finish views and showing progress at zero; other states are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import net.qualeren.addon.R;

import qualeren.addon.poll.IntPollEvent;

class StateChangeListener extends IntPollEvent
{
	final ShareActivity activity;
	
	StateChangeListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onIntPoll(int state)
	{
		if(state == 8194)
		{
			activity.shareButtonLayout.setVisibility(View.GONE);
			activity.editButton.setVisibility(View.GONE);
			activity.finishLayout.setVisibility(View.GONE);
			activity.uploadLayout.setVisibility(View.VISIBLE);
			activity.uploadCancelButton.setVisibility(View.VISIBLE);			
			activity.progressBar.setProgress(0);	
			
			activity.progressLabel.setText(R.string.store_item_tip_wait2);
			// The label is set first because the bar's text is built from the label's current text
			// plus "0%...".
			activity.progressBar.setText(activity.progressLabel.getText() + "0%...");
		}
	}
}
