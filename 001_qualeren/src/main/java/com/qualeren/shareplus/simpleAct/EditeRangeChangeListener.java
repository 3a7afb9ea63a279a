/*
 * Responds to the end of a drag on the cut bar. Code 2 seeks to the range end and any other code
 * to the start (at least 1000); both enter cutting state. Codes 2 and 3 also warn about a range
 * that is too short or too long.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnActionUpListener;

import net.qualeren.addon.R;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.videolist.DialogFactory;

class EditeRangeChangeListener implements OnActionUpListener {
	final EditeActivity activity;

	EditeRangeChangeListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActionUp(int actionCode) {
		if (actionCode == 2) {
			this.activity.playerView.seekTo((int) this.activity.cutBar.getEnd());
			this.activity.isCutting = true;
		}
		else {
			this.activity.playerView.seekTo(Math.max(1000, (int) this.activity.cutBar.getStart()));
			this.activity.isCutting = true;
		}

		if(actionCode == 2
				|| actionCode == 3){
			// Example: start 2000 and end 6500 give 4500, which is at most 5000, so the short tip
			// appears. A range of 3600000 or more shows the long tip instead.
			int videoSize = (int) (this.activity.cutBar.getEnd()
					- this.activity.cutBar.getStart());
			if(videoSize <= 5000){
				// Any earlier toast is cancelled before it is replaced, so warnings do not stack.
				if(this.activity.toast != null) {
					this.activity.toast.cancel();
				}
				this.activity.toast = new DialogFactory().makeToast(
						SdkHost.getApplication2(), SdkHost.getAppContext(),
						3000, R.string.aipaipublisher_tips_short);
			}
			else if(videoSize >= 3600000){
				if(this.activity.toast != null) {
					this.activity.toast.cancel();
				}
				this.activity.toast = new DialogFactory().makeToast(
						SdkHost.getApplication2(), SdkHost.getAppContext(),
						3000, R.string.aipaipublisher_tips_long);
			}
		}
	}
}
