package qualeren.addon.bootstrap;

import net.qualeren.addon.R;

import qualeren.addon.callback.OnProgressListener;
import qualeren.addon.report.ActionReporter;
import qualeren.addon.suspend.SuspendUtils;
import qualeren.addon.videolist.DialogFactory;

/**
 * Runs when a recording is saved. It shows a 3000 ms toast unless the suspend type is 256, and
 * always reports the action.
 */
final class ScreenshotCallback extends OnProgressListener {

	@Override
	public void onComplete(final String saved_path) {
		
		if (SuspendUtils.getType() != 256) {
			new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, R.string.screenlib_msg_saved);
		}
		
		new ActionReporter().report(1, 0);
	}
}
