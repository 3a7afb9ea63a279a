/*
 * Handles drags and taps on the voice bar for the segments in activity4.voices. Moving an edge
 * reshapes the segment through SegmentUtils, rebuilds the bar ranges, pauses the player, passes it
 * the new segments and seeks 100 ms inside the moved edge. A tap toggles which segment is
 * editable.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.WindowManager;

import qualeren.addon.media3.MediaSegment;
import qualeren.addon.recorder2.SegmentUtils;

/**
 * 音频片段编辑监听
 * 
 *
 */
class AudioDragListener extends TimelineTouchListener{
	final EditeActivity2 activity4;

	AudioDragListener(EditeActivity2 activity) {
		super(activity);
		activity4 = activity;
	}

	@Override
	public void onStartMoved(int index, long value) {
		long start = activity4.voices.get(index).origin+activity4.voices.get(index).offset;
		// A segment keeps at least 1000 ms, so the start may move no later than start plus
		// duration minus 1000, and never past the player's end. For example, origin 0, offset 2000
		// and duration 5000 give a limit of 6000; later values are ignored.
		long endx = start+activity4.voices.get(index).duration-1000;
		endx = Math.min(activity4.player.getEndPosition(), endx);
		if(value<0){
			value = 0;
		}
		if(value>endx){
			return;
		}
		SegmentUtils.shiftSegmentStart(activity4.voices, index, value-activity4.voices.get(index).origin);
		activity4.voiceBar.setList(activity4.buildVoiceRanges());
		activity4.player.pause();
		activity4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		activity4.player.setSegments(activity4.voices);
		activity4.clampSeek(activity4.voiceBar.getList()[index][0]+100, true);
	}

	@Override
	public void onEndMoved(int index, long value) {
		// The end must stay 1000 ms after the segment start and not before the player's start,
		// otherwise the drag is dropped.
		long startx = activity4.voices.get(index).origin+activity4.voices.get(index).offset+1000;
		startx = Math.max(activity4.player.getStartPosition(), startx);
		if(value>=startx){
			// The new length is measured from the segment's current bar start.
			SegmentUtils.resizeSegment(activity4.draft.getDuration(), activity4.voices, index, value-activity4.voiceBar.getList()[index][0]);
			activity4.voiceBar.setList(activity4.buildVoiceRanges());
			activity4.player.pause();
			activity4.player.setSegments(activity4.voices);
			activity4.clampSeek(activity4.voiceBar.getList()[index][1]-100, true);
		}
	}

	@Override
	public void onItemClick(int index) {
		if(activity4.voiceBar.getEditableIndex()==index){
			activity4.voiceBar.setEditableIndex(-1);
		}else{
			activity4.voiceBar.setEditableIndex(index);
			//游标不在该段落时移到该段落开头
			if(activity4.voiceIndex!=index){
				MediaSegment s = activity4.voices.get(index);
				long x = s.origin+s.offset+100;
				if(x<activity4.videoBar.getStartValue()){
					x = activity4.videoBar.getStartValue();
				}
				activity4.clampSeek(x, true);
			}
		}
	}	
	
}
