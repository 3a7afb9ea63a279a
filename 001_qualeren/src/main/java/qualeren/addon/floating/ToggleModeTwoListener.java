/*
 * Tap listener that toggles the RecordManager audio level between 2 and 0. From 2 it goes to 0;
 * from any other level, such as 0 or 1, it goes to 2. Long press is never armed.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.account.RecordManager;

class ToggleModeTwoListener extends AbstractTouchListener {

	final SuspendView2 owner5;

	ToggleModeTwoListener(SuspendView2 owner) {
		super(owner);
		owner5 = owner;
	}

	@Override
	public void onTap(View v) {
		if (RecordManager.getInstance().getAudioLevel() == 2) {
			RecordManager.getInstance().setAudioLevel(0);
		} else
			RecordManager.getInstance().setAudioLevel(2);
	}

	@Override
	public boolean canLongPress() {
		return false;
	}

	@Override
	public void onLongPress(View v) {
	}
}
