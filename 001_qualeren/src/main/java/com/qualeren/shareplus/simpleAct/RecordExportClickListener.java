/*
 * Toggles voice recording. While recording, a click stops it and restores full volume. Otherwise,
 * outside any voice segment and before the last 1000 ms, it pauses the player, records into a
 * voice folder named after the draft directory and mutes playback.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import java.io.File;

import qualeren.addon.account.CacheManager;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.MediaFiles;

class RecordExportClickListener implements View.OnClickListener{
	final EditeActivity2 activity;

	RecordExportClickListener(EditeActivity2 activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		if(activity.recorder.isRecording()){
			// Clicks in the first 1000 ms of recording are ignored, and recording goes on.
			if(activity.recorder.getElapsedMillis()>=1000){
				activity.recorder.stopRecording();
				activity.player.setVolume(1.0f, 1.0f);
			}	
		}else{
			// If the playhead is inside an existing voice segment, alert 8 shows instead of
			// recording.
			if(activity.voiceIndex<0){
				if(activity.player.getPosition()<activity.player.getEndPosition()-1000){
					activity.player.pause();
					String name = MediaFiles.createName(0);
					String dirName = new File(activity.draftDir).getName();
					File dir = AppDirs.getVoiceSubDir(CacheManager.getInstance().getContext(), dirName);
					activity.recorder.startRecording(dir.getPath(), name, 2);
					activity.player.setVolume(0, 0);
				}	
			}else{
				activity.showAlert(8);
			}
		}
	}	
}
