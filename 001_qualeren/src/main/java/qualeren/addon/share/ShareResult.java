/*
 * Read-only holder for a share outcome: the media item, a result code and either a list or a
 * count, depending on which constructor is used. The field not given stays null or zero.
 */
package qualeren.addon.share;

import qualeren.addon.media2.MediaItem;

import java.util.ArrayList;

public final class ShareResult {
	private ArrayList list;
	private MediaItem media;
	private int code;
	private int count;
	final ShareManager2 host;

	ShareResult(ShareManager2 host, MediaItem media, int code, ArrayList list) {
		this.host = host;
		this.media = media;
		this.code = code;
		this.list = list;
	}

	ShareResult(ShareManager2 host, MediaItem media, int code, int count) {
		this.host = host;
		this.media = media;
		this.code = code;
		this.count = count;
	}

	public final ArrayList getList() {
		return list;
	}

	public final MediaItem getMedia() {
		return media;
	}

	public final int getCode() {
		return code;
	}
}
