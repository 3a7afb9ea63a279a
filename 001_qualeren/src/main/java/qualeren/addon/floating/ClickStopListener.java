/*
 * Touch listener whose tap first turns off mini-clicking on the owner and then asks the shared
 * RecordManager to stop recording. Long press is never armed.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.account.RecordManager;

class ClickStopListener extends AbstractTouchListener {

	final SuspendView2 owner4;

	ClickStopListener(SuspendView2 view2) {
		super(view2);
		owner4 = view2;
	}

	@Override
	public void onTap(View v) {

		owner4.setClickMiniable(false);
		RecordManager.getInstance().stopRecording();


	}

	@Override
	public boolean canLongPress() {
		return false;
	}

	@Override
	public void onLongPress(View v) {
	}
}
