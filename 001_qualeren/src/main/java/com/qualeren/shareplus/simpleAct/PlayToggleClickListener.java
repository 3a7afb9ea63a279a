/*
 * Starts playback from the play button by hiding popups and the button, showing the playhead and
 * starting the player.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PlayToggleClickListener implements View.OnClickListener{
	final EditeActivity activity;

	PlayToggleClickListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hidePopups();
		activity.timelineBar.setPlayheadVisible(true);
		activity.playButton.setVisibility(View.INVISIBLE);
		activity.player.start();
		// The player seeks to the trim start (at least 1000 ms) when needSeekToStart is set or the
		// time lies outside start to end. The flag is cleared afterwards.
		if(activity.needSeekToStart){
			activity.player.seekTo(Math.max(1000, (int)activity.timelineBar.getStart()));
		}else{
			if(activity.player.getTime()>=activity.timelineBar.getEnd()||activity.player.getTime()<activity.timelineBar.getStart()){
				activity.player.seekTo(Math.max(1000, (int)activity.timelineBar.getStart()));
			}
		}
		activity.needSeekToStart = false;
	}
}
