/*
 * Unpacks an UploadInfo payload into its item and width and passes both to onTokenInt; onEvent is
 * final, and a payload of any other type throws on the cast.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.UploadInfo;
import qualeren.addon.publish.UploadItem;

public abstract class TokenIntPollEvent extends EventListener {

	public abstract void onTokenInt(UploadItem i, int j);

	@Override
	public final void onEvent(Event event) {
		onTokenInt(((UploadInfo)event.getPayload()).getItem(), 
				((UploadInfo)event.getPayload()).getWidth()
		);
	}

}
