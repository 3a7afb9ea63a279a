/*
 * Binds a ShareJob to a DownloadTask value and an owner, both passed through to AbstractCallback;
 * it adds no behaviour beyond keeping the job.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;
import qualeren.addon.model.DownloadTask;

class ShareCompleteCallback extends AbstractCallback {

	final ShareJob job;
	
	ShareCompleteCallback(ShareJob job, CallbackOwner owner, DownloadTask value) {
		super(owner, value);
		this.job = job;
	}
	
}
