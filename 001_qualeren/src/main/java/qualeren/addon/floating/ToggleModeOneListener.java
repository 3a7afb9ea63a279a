/*
 * Tap listener that toggles the RecordManager audio level between 1 and 0. From 1 it goes to 0;
 * from any other level, such as 0 or 2, it goes to 1. Long press is never armed.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.account.RecordManager;

class ToggleModeOneListener extends AbstractTouchListener {

	final SuspendView2 owner6;

	ToggleModeOneListener(SuspendView2 owner) {
		super(owner);
		owner6 = owner;
	}

	@Override
	public void onTap(View v) {
		if (RecordManager.getInstance().getAudioLevel() == 1)
			RecordManager.getInstance().setAudioLevel(0);
		else
			RecordManager.getInstance().setAudioLevel(1);
	}

	@Override
	public boolean canLongPress() {
		return false;
	}

	@Override
	public void onLongPress(View v) {
	}
}
