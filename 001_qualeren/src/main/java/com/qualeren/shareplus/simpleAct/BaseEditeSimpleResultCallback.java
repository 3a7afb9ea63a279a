/*
 * Resumes a pending share once the check result arrives. It clears the waiting flag and the
 * locker, then calls shareVideo(true) only for code 8193 on channels other than 1, and
 * shareVideo(false) in every other case.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.CheckResultCallback;
import qualeren.addon.bootstrap.SdkHost;

class BaseEditeSimpleResultCallback extends CheckResultCallback {
	final BaseEditeActivity activity;


	BaseEditeSimpleResultCallback(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onInt(int errorType) {
		if(activity.waitingLoginShare) {			
			activity.waitingLoginShare = false;
			activity.hideLocker();
			if(SdkHost.getChannel() == 1){
				this.activity.shareVideo(false);
			}
			else if(errorType == 8193){
				this.activity.shareVideo(true);
				
			}
			else{
				this.activity.shareVideo(false);
			}
		}
	}
	
}
