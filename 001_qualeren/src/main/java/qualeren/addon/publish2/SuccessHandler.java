/*
 * Runs on the publisher's handler thread after a successful zip: it clears the temp directory,
 * then starts publishing unless onTimeout has set cancelled in the meantime.
 */
package qualeren.addon.publish2;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.account.RecordController;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.FileUtil;

class SuccessHandler extends Handler{

	final PhotoPublisher publisher;

	SuccessHandler(PhotoPublisher publisher) {
		this.publisher = publisher;
	}

	@Override
	public void handleMessage(Message msg) {
		FileUtil.deleteRecursively(AppDirs.getTempDir(RecordController.getMainInstance().getContext()));
		if (!publisher.cancelled)
			publisher.startPublish(true);
	}
}
