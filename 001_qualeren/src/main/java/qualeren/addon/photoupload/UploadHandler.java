/*
 * Receives PackageThread's result on the uploader's thread. If that run is still current, it ends
 * the run and dispatches SuccessEvent for what 1 or FailureEvent for what 0.
 */
package qualeren.addon.photoupload;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class UploadHandler extends Handler {

	final ThumbnailUploader owner;

	UploadHandler(ThumbnailUploader owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.uploading) {
			ArrayList paths = (ArrayList) msg.obj;
			if (msg.what == 1) {
				// Matching the path against sourcePath ignores a result from an earlier run once a
				// new one has started.
				if (owner.sourcePath.equals(paths.get(0))) {
					owner.sourcePath = null;
					owner.uploading = false;

					owner.dispatch(new SuccessEvent(this, owner, Integer.valueOf(1)));
				}
			} else if (msg.what == 0) {
				if (owner.sourcePath.equals(paths.get(0))) {
					owner.sourcePath = null;
					owner.uploading = false;

					owner.dispatch(new FailureEvent(this, owner, Integer.valueOf(0)));
				}
			}
		}
	}

}
