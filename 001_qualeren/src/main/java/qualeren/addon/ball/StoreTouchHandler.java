/*
 * Touch handler for the UnsupportedView icons. It keeps the drag behaviour of its base classes,
 * never arms a long press, and on a tap opens WebVideoActivity and records the visitstore_online
 * event.
 */
package qualeren.addon.ball;

import android.os.Bundle;
import android.view.View;

import com.qualeren.shareplus.simpleAct.WebVideoActivity;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.stat.StatReporter;

class StoreTouchHandler extends TapLongPressListener {

	final UnsupportedView owner;
	
	StoreTouchHandler (UnsupportedView OWNER) {
		super(OWNER);
		owner = OWNER;
	}

	@Override
	public void onLongPress(View v) {
	}

	@Override
	public boolean isLongPressable() {
		// Returning false means TapLongPressListener posts no LongPressTask, so the empty
		// onLongPress is never reached.
		return false;
	}

	@Override
	public void onTap(View v) {
		Bundle bundle = new Bundle();
		bundle.putIntArray("window_flag_array", new int[]{16777216});
		// The activity is started by class name through SdkHost, with the bundle carrying a
		// single-element window_flag_array.
		SdkHost.startActivityByName(WebVideoActivity.class.getName(), bundle);
	    StatReporter.recordEvent(SdkHost.getApplication2(), "visitstore_online");
	}

}
