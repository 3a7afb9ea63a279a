package qualeren.addon.url;

import android.content.Context;

import qualeren.addon.cache2.MediaItem;

/**
 * The page a published item is watched at on a phone: its published page with the mobile flag,
 * or the transfer page while it has none.
 */
public class PageUrlBuilder {
	private final Context context;

	public PageUrlBuilder(Context context) {
		this.context = context;
	}

	public String getUrl(MediaItem item) {
		String page = item.readPudedInfo().page;
		if (page == null || "".equals(page)) {
			return item.getTransferPage();
		}
		return item.getMobileUrl();
	}
}
