package qualeren.addon.sharing;

import qualeren.addon.download.DownloadTask;

/**
 * An item waiting in the share queue (manager.ShareManager.getPendingShares).
 */
public interface ShareRecord extends DownloadTask {
}
