package qualeren.addon.url;

import android.content.Context;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.media3.Draft;
import qualeren.addon.recorder2.ShareUrlFetcher;

/**
 * The page a recording is shared at: the share URL stored with it (describe.xml's transferPage),
 * or, while it has none, null and a request for one through recorder2/ShareUrlFetcher on the same
 * directory, whose outcome cache/CacheManager hands to its start (got) and progress (failed) hosts.
 */
public class PageUrlBuilder {
	private final ShareUrlFetcher fetcher;

	public PageUrlBuilder(Context context) {
		fetcher = new ShareUrlFetcher(context);
	}

	public String getUrl(MediaItem item) {
		return fetcher.getShareUrl(Draft.fileFor(item.getDir()));
	}
}
