/*
 * Couples a ShareJob with the DownloadTask value and owner passed to AbstractCallback, without any
 * behaviour of its own.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;
import qualeren.addon.model.DownloadTask;

class ShareStartCallback extends AbstractCallback {

	final ShareJob job;
	
	ShareStartCallback(ShareJob job, CallbackOwner owner, DownloadTask value) {
		super(owner, value);
		this.job = job;
	}
	
}
