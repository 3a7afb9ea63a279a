/*
 * Unpacks an UploadInfo payload into its item, width and height and passes them, in that order, to
 * onTokenIntInt; onEvent is final, and a payload that is not an UploadInfo throws on the cast.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.UploadInfo;
import qualeren.addon.publish.UploadItem;

public abstract class TokenIntIntPollEvent extends EventListener {

	public abstract void onTokenIntInt(UploadItem i, int j, int k);

	@Override
	public final void onEvent(Event event) {
		onTokenIntInt(((UploadInfo)event.getPayload()).getItem(), 
				((UploadInfo)event.getPayload()).getWidth(),
				((UploadInfo)event.getPayload()).getHeight()
		);
	}

}
