package com.qualeren.shareplus.simpleAct;

import android.view.WindowManager;

import qualeren.addon.media3.MediaSegment;
import qualeren.addon.recorder2.SegmentUtils;

/**
 * 音频片段编辑监听
 * 
 *
 */
class AudioDragListener extends TrackEditListener{
	final EditeActivity2 activity4;

	AudioDragListener(EditeActivity2 activity) {
		super(activity);
		activity4 = activity;
	}

	@Override
	public void onStartMoved(int index, long value) {
		// On the timeline an audio segment starts at offset plus start; it may move up to 1000 ms
		// before its end.
		long start = activity4.audios.get(index).offset+activity4.audios.get(index).start;
		long endx = start+activity4.audios.get(index).duration-1000;
		endx = Math.min(activity4.previewPlayer.getEnd(), endx);
		if(value<0){
			value = 0;
		}
		if(value>endx){
			return;
		}
		// The shift is given relative to offset, so value minus offset.
		SegmentUtils.shiftSegmentStart(activity4.audios, index, value-activity4.audios.get(index).offset);
		activity4.audioTrack.setList(activity4.getAudioList());
		activity4.previewPlayer.pause();
		activity4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		activity4.previewPlayer.setAudios(activity4.audios);
		activity4.seekTo(activity4.audioTrack.getList()[index][0]+100, true);
	}

	@Override
	public void onEndMoved(int index, long value) {
		// End must stay 1000 ms past the segment start and not before the preview start; otherwise
		// ignored.
		long startx = activity4.audios.get(index).offset+activity4.audios.get(index).start+1000;
		startx = Math.max(activity4.previewPlayer.getStart(), startx);
		if(value>=startx){
			SegmentUtils.resizeSegment(activity4.videoInfo.getDuration(), activity4.audios, index, value-activity4.audioTrack.getList()[index][0]);
			activity4.audioTrack.setList(activity4.getAudioList());
			activity4.previewPlayer.pause();
			activity4.previewPlayer.setAudios(activity4.audios);
			activity4.seekTo(activity4.audioTrack.getList()[index][1]-100, true);
		}
	}

	@Override
	public void onItemClick(int index) {
		if(activity4.audioTrack.getEditableIndex()==index){
			activity4.audioTrack.setEditableIndex(-1);
		}else{
			activity4.audioTrack.setEditableIndex(index);
			//游标不在该段落时移到该段落开头
			if(activity4.currentAudioIndex!=index){
				MediaSegment s = activity4.audios.get(index);
				long x = s.offset+s.start+100;
				if(x<activity4.timelineView.getStartValue()){
					x = activity4.timelineView.getStartValue();
				}
				activity4.seekTo(x, true);
			}
		}
	}	
	
}
