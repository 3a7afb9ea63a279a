/*
 * Read-only bundle that links a ShareJob to a DownloadTask and an int type, plus either an int
 * extra or a raw list of items. Which of the two is set depends on the private constructor that
 * built it: the unused one stays 0 or null, and extra has no getter.
 */
package qualeren.addon.share;

import java.util.ArrayList;

import qualeren.addon.model.DownloadTask;

public final class ShareDetail {
	
	final ShareJob job;
	
	private DownloadTask item;
	private int type;
	private int extra;
	private ArrayList items;
	
	private ShareDetail(ShareJob job, DownloadTask item, int type, int extra) {
		this.job = job;
		this.item = item;
		this.type = type;
		this.extra = extra;
	}
	
	private ShareDetail(ShareJob job, DownloadTask item, int type, ArrayList items) {
		this.job = job;
		this.item = item;
		this.type = type;
		this.items = items;
	}
	
	public final DownloadTask getItem() {
		return item;
	}
	
	public final int getType() {
		return type;
	}
	
	public final ArrayList getItems() {
		return items;
	}
	
}
