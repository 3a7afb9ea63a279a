/*
 * Mirrors playback progress on the timeline bar and pauses at the trim end. It shows the play
 * button and sets needSeekToStart so the next play restarts at the trim start.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.ProgressListener;

/**
 * 设置播放器进度监听器
 * 
 */
class PlayerProgressListener implements ProgressListener{
	
	final EditeActivity activity;
	
	PlayerProgressListener(EditeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onProgress(float p) {
		if(!activity.isFinishing()){
			// p is a fraction of the total; for example, 0.25 of a 60000 total sets progress
			// 15000.
			long v = (long)(p*activity.timelineBar.getTotal());
			activity.timelineBar.setProgress(v);
			if(activity.player.getTime()>=activity.timelineBar.getEnd()){
				activity.player.pause();
				activity.timelineBar.setPlayheadVisible(false);
				activity.playButton.setVisibility(View.VISIBLE);
				activity.needSeekToStart = true;
			}
		}
	}
	
}
