/*
 * Handles drags and taps on the subtitle bar for activity3.subtitles. Moving an edge updates the
 * item through TimelineUtil, rebuilds the bar ranges, pauses playback, clears keep-screen-on,
 * gives the player the new timeline and seeks 100 ms inside the moved edge. A tap toggles editing
 * and loads the item into the edit panel.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.WindowManager;

import net.qualeren.addon.R;

import qualeren.addon.recorder2.TimelineUtil;

/**
 * 字幕拖动监听
 * 
 *
 */
class SubtitleDragListener extends TimelineTouchListener{
	final EditeActivity2 activity3;

	SubtitleDragListener(EditeActivity2 activity) {
		super(activity);
		activity3 = activity;
	}

	@Override
	public void onStartMoved(int index, long value) {
		long start = activity3.subtitles.get(index).start;
		// An item keeps at least 1000 ms. For example, start 3000 and length 4000 let the start
		// move up to 6000, capped at the player's end; later values are ignored.
		long endx = start+activity3.subtitles.get(index).length-1000;
		endx = Math.min(activity3.player.getEndPosition(), endx);
		if(value<0){
			value = 0;
		}
		if(value>endx){
			return;
		}
		TimelineUtil.moveSegmentStart(activity3.subtitles, index, value);
		activity3.subtitleBar.setList(activity3.buildSubtitleRanges());
		activity3.player.pause();
		activity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		activity3.player.setTimeline(activity3.subtitles);
		activity3.clampSeek(activity3.subtitleBar.getList()[index][0]+100, true);
	}

	@Override
	public void onEndMoved(int index, long value) {
		// The end must lie at least 1000 ms after the item start and not before the player's
		// start, or the drag is dropped.
		long startx = activity3.subtitles.get(index).start+1000;
		startx = Math.max(activity3.player.getStartPosition(), startx);
		if(value>=startx){
			// The new length is measured from the item's current bar start.
			TimelineUtil.resizeSegment(activity3.draft.getDuration(), activity3.subtitles, index, value-activity3.subtitleBar.getList()[index][0]);
			activity3.subtitleBar.setList(activity3.buildSubtitleRanges());
			activity3.player.pause();
			activity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			activity3.player.setTimeline(activity3.subtitles);
			activity3.clampSeek(activity3.subtitleBar.getList()[index][1]-100, true);
		}
	}

	@Override
	public void onItemClick(int index) {
		// Tapping the item already being edited ends editing, hides the panel and shows the plain
		// subtitle text again.
		if(activity3.subtitleBar.getEditableIndex()==index){
			activity3.subtitleBar.setEditableIndex(-1);
			activity3.selectSubtitle(-1);
			activity3.subtitlePanel.setVisibility(View.GONE);
			activity3.subtitleText.setVisibility(View.VISIBLE);
		}else{
			activity3.subtitleBar.setEditableIndex(index);
			activity3.selectSubtitle(index);
			activity3.subtitlePanel.setVisibility(View.VISIBLE);
			activity3.subtitleText.setVisibility(View.GONE);
			String subtitle = activity3.subtitles.get(index).text;
			// Text equal to the change_subtitle string counts as a placeholder, so the edit field
			// starts empty.
			if(subtitle!=null&&subtitle.equals(activity3.getString(R.string.change_subtitle))){
				subtitle = "";
			}
			activity3.subtitleEdit.setText(subtitle);
			activity3.subtitleEdit.setTextColor(activity3.subtitles.get(index).color);
			activity3.subtitleEdit.setHintTextColor(activity3.subtitles.get(index).color);
			activity3.colorPicker.setColor(activity3.subtitles.get(index).color);
			//游标不在该段落时移到该段落开头
			if(TimelineUtil.findSegmentIndex(activity3.subtitles, activity3.player.getPosition())!=index){
				long x = activity3.subtitles.get(index).start+100;
				if(x<activity3.videoBar.getStartValue()){
					x = activity3.videoBar.getStartValue();
				}
				activity3.clampSeek(x, true);
			}
		}
	}
	
}
