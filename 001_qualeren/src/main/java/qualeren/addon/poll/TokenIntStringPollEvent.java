/*
 * Unpacks an UploadInfo payload into its item, width, height and message and passes them, in that
 * order, to onTokenIntString; onEvent is final, and a payload of any other type throws on the
 * cast.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.UploadInfo;
import qualeren.addon.publish.UploadItem;

public abstract class TokenIntStringPollEvent extends EventListener {

	public abstract void onTokenIntString(UploadItem i, int j, int k, String m);

	@Override
	public final void onEvent(Event event) {
		onTokenIntString(
				((UploadInfo)event.getPayload()).getItem(), 
				((UploadInfo)event.getPayload()).getWidth(),
				((UploadInfo)event.getPayload()).getHeight(),
				((UploadInfo)event.getPayload()).getMessage()				
		);
	}

}
