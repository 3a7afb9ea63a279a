package qualeren.addon.download;

/**
 * An item of the share queue (cache.ShareSession's items, which are media2.MediaItem): the
 * recording or photo list it shares, the title and text it goes out with, and its queue state.
 */
public interface DownloadTask {
	String getDir();

	String getTitle();

	String getIntro();

	int getStatus();
}
