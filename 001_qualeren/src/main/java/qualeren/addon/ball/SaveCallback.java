/*
 * When a file is saved, restarts the five-second timer and shows a three-second toast with the
 * saved message.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import qualeren.addon.callback.OnFileListener;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.suspend.SuspendUtils;
import qualeren.addon.videolist.DialogFactory;

class SaveCallback extends OnFileListener {
	final SuspendView owner;
	SaveCallback(SuspendView main) {
		this.owner = main;
	}

	@Override
	public void onStringText(String path) {
		// Passes the current enabled flag back in, so only the timeout changes, and only if the
		// timer is on.
		SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
		new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, R.string.screenlib_msg_saved_pho);
	}
}
