/*
 * Handles drags of the two trim edges on the video bar. Each edge is clamped before the seek, and
 * the seek result sets the trim start or end. Both edges keep the span at least 5000 ms, and a
 * short-length toast appears when that limit applies; any earlier toast is cancelled first.
 */
package com.qualeren.shareplus.simpleAct;

import android.widget.Toast;

import net.qualeren.addon.R;

/**
 * 修剪片段边缘拖动监听
 * 
 *
 */
class ClipEdgeDragListener extends TimelineTouchListener{
	final EditeActivity2 activity2;

	ClipEdgeDragListener(EditeActivity2 activity) {
		super(activity);
		activity2 = activity;
	}

	@Override
	public void onStartMoved(int index, long value) {
		// For example, with the end at 20000, a start dragged to 17000 becomes 15000.
		if(value>activity2.videoBar.getEndValue()-5000){
			//裁剪长度不少于5s
			value = activity2.videoBar.getEndValue()-5000;
			if(activity2.toast!=null)activity2.toast.cancel();
			activity2.toast = Toast.makeText(activity2.getContainerActivity(), activity2.getString(R.string.aipaipublisher_tips_short), Toast.LENGTH_SHORT);
			activity2.toast.show();
		}else if(value<0){
			value = 0;
		}
		// setStartTime receives what clampSeek returns, not value itself.
		activity2.setStartTime(activity2.clampSeek(value, true));
	}

	@Override
	public void onEndMoved(int index, long value) {
		// The duration check comes first, so an end past the duration is clamped without the 5000
		// ms check or toast.
		if(value>activity2.draft.getDuration()){
			//不超过视频时长
			value = activity2.draft.getDuration();
		}else if(value-activity2.videoBar.getStartValue()<5000){
			//裁剪长度不少于5s
			value = activity2.videoBar.getStartValue()+5000;
			if(activity2.toast!=null)activity2.toast.cancel();
			activity2.toast = Toast.makeText(activity2.getContainerActivity(), activity2.getString(R.string.aipaipublisher_tips_short), Toast.LENGTH_SHORT);
			activity2.toast.show();
		}
		activity2.setEndTime(activity2.clampSeek(value, true));
	}
	
}
