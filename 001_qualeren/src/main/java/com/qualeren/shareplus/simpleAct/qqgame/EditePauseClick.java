/*
 * Pauses the player, shows the play button, then posts a runnable that refreshes the video size,
 * queued behind the visibility change.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class EditePauseClick implements View.OnClickListener {
	final QEditeActivity activity;

	EditePauseClick(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onClick(View v) {
		activity.playerView.pause();
		activity.playButton.setVisibility(View.VISIBLE);

		activity.playButton.post(new EditePauseRunnable(this));

	}

}
