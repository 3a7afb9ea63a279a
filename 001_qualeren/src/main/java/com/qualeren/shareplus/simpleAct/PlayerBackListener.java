package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The title bar's back: leaves the player for the editor, as the back key does.
 */
class PlayerBackListener implements View.OnClickListener {
	final PlayerActivity activity;

	PlayerBackListener(PlayerActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.openEditor();
	}
}
