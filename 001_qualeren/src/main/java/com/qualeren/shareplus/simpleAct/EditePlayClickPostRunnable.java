/*
 * Posted by the play click listener. When it runs, it refreshes the player's video size unless the
 * activity is already finishing.
 */
package com.qualeren.shareplus.simpleAct;

class EditePlayClickPostRunnable implements Runnable {
	final EditePlayClickListener clickListener;

	EditePlayClickPostRunnable(EditePlayClickListener clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		if(!this.clickListener.activity.isFinishing()) {
			this.clickListener.activity.playerView.updateVideoSize();
		}
	}
}
