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
		int index = TimelineUtil.findSegmentIndex(activity.subtitles, activity.previewPlayer.getCurrentPosition());
		if(index<0){	//当前游标位置不存在字幕条目
			// Nothing is inserted within the last 1000 ms before the preview end.
			if(activity.previewPlayer.getCurrentPosition()<activity.previewPlayer.getEnd()-1000){
				//插入新条目
				long start = Math.max(activity.timelineView.getHeadValue(), 0);
				// New subtitles last 5000 ms, with current colour and empty text, starting at the
				// head clamped to 0.
				TimelineItem item = new TimelineItem(start, 5000, activity.subtitleColor, "");
				TimelineUtil.insertSegment(activity.videoInfo.getDuration(), activity.subtitles, item);
				// The position is found after insertion rather than assumed.
				index = activity.subtitles.indexOf(item);
				activity.subtitleTrack.setList(activity.getSubtitleList());
				activity.subtitleTrack.setEditableIndex(index);
				activity.selectSubtitle(index);
				activity.previewPlayer.pause();
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				activity.previewPlayer.setSubtitles(activity.subtitles);
			}
		}else{		//如果当前游标位置已存在字幕条目
			activity.showAlert(7);
		}
	}
}
