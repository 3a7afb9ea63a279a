/*
 * Callback object that saveInfo dispatches, after describe.xml is rewritten, on the host from
 * CallbackHostRegistry, carrying the item and an ItemInfo.
 */
package qualeren.addon.cache2;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

import com.qualeren.shareplus.kit.store.ItemInfo;

class SaveDescribeTask extends AbstractCallback{
	final MediaItem media;
	SaveDescribeTask(MediaItem media, CallbackOwner host, ItemInfo itemInfo) {
		super(host, itemInfo);
		this.media = media;
	}
}
