/*
 * Reacts to a trim edge change by seeking the player to the moved edge and setting
 * needSeekToStart. For types 2 and 3 it then toasts when the trimmed span is at most 5000 ms or at
 * least 15 minutes.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;
import com.qualeren.shareplus.kit.privetixPublisher.component.EdgeChangeListener;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.videolist.DialogFactory;

class ClipLengthTipListener implements EdgeChangeListener{
	final EditeActivity activity;

	ClipLengthTipListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onEdgeChanged(int type) {
		// Type 2 seeks to the end edge; any other type seeks to the start, never before 1000 ms.
		if(type==2){
			activity.player.seekTo((int)activity.timelineBar.getEnd());
			activity.needSeekToStart = true;
		}else{
			activity.player.seekTo(Math.max(1000, (int)activity.timelineBar.getStart()));
			activity.needSeekToStart = true;
		}
		if(type==2
				||type==3){
			int length = (int)(activity.timelineBar.getEnd()-activity.timelineBar.getStart());
			if(length<=5000){
				if(activity.tipToast!=null){
					activity.tipToast.cancel();
				}
				activity.tipToast = new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, R.string.aipaipublisher_tips_short);
			}else if(length>=15*60*1000){
				if(activity.tipToast!=null){
					activity.tipToast.cancel();
				}
				activity.tipToast = new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, R.string.aipaipublisher_tips_long);
			}
		}
	}
}
