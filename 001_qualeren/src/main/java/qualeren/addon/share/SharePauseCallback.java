/*
 * Associates a ShareJob with the DownloadTask value and owner handed to AbstractCallback; it has
 * no methods of its own.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;
import qualeren.addon.model.DownloadTask;

class SharePauseCallback extends AbstractCallback {

	final ShareJob job;
	
	SharePauseCallback(ShareJob job, CallbackOwner owner, DownloadTask value) {
		super(owner, value);
		this.job = job;
	}
	
}
