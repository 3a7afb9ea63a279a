/*
 * Selects the subtitle under the playback position. The findSegmentIndex result goes straight to
 * selectSubtitle, including a negative index when no item covers it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.recorder2.TimelineUtil;

class SubtitleSelectClickListener implements View.OnClickListener{
	final EditeActivity2 activity;

	SubtitleSelectClickListener(EditeActivity2 activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.selectSubtitle(TimelineUtil.findSegmentIndex(activity.subtitles, activity.player.getPosition()));
	}
	
}
