/*
 * Adds a 5000 ms subtitle item at the timeline head when no subtitle covers the playhead. It then
 * rebuilds the subtitle bar, makes the new item editable and selected, and gives the paused player
 * the new list. An occupied position shows alert 7 instead.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.WindowManager;

import qualeren.addon.media3.TimelineItem;
import qualeren.addon.recorder2.TimelineUtil;

class AddSubtitleClickListener implements View.OnClickListener{
	final EditeActivity2 activity;

	AddSubtitleClickListener(EditeActivity2 activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		int index = TimelineUtil.findSegmentIndex(activity.subtitles, activity.player.getPosition());
		if(index<0){	//当前游标位置不存在字幕条目
			// Within the last 1000 ms of playback nothing is added and the click does nothing.
			if(activity.player.getPosition()<activity.player.getEndPosition()-1000){
				//插入新条目
				long start = Math.max(activity.videoBar.getHeadValue(), 0);
				TimelineItem item = new TimelineItem(start, 5000, activity.subtitleColor, "");
				TimelineUtil.insertSegment(activity.draft.getDuration(), activity.subtitles, item);
				// The index is read back from the list so the editable index matches wherever
				// insertSegment placed the item.
				index = activity.subtitles.indexOf(item);
				activity.subtitleBar.setList(activity.buildSubtitleRanges());
				activity.subtitleBar.setEditableIndex(index);
				activity.selectSubtitle(index);
				activity.player.pause();
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				activity.player.setTimeline(activity.subtitles);
			}
		}else{		//如果当前游标位置已存在字幕条目
			activity.showAlert(7);
		}
	}
}
