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
		if(activity.voiceRecorder.isRecording()){
			// Recordings shorter than 1000 ms cannot be stopped; the click is ignored.
			if(activity.voiceRecorder.getDuration()>=1000){
				activity.voiceRecorder.stop();
				activity.previewPlayer.setVolume(1.0f, 1.0f);
			}	
		}else{
			// Recording starts only outside any audio segment and before the last second; the
			// player is muted meanwhile.
			if(activity.currentAudioIndex<0){
				if(activity.previewPlayer.getCurrentPosition()<activity.previewPlayer.getEnd()-1000){
					activity.previewPlayer.pause();
					String name = MediaFiles.createName(0);
					String dirName = new File(activity.videoDir).getName();
					File dir = AppDirs.getVoiceSubDir(CacheManager.getInstance().getContext(), dirName);
					activity.voiceRecorder.start(dir.getPath(), name, 2);
					activity.previewPlayer.setVolume(0, 0);
				}	
			}else{
				activity.showAlert(8);
			}
		}
	}	
}
