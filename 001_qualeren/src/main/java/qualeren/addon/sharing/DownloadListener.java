package qualeren.addon.sharing;

import qualeren.addon.media2.MediaEvent;

/**
 * Hears the video share queue (manager.ShareManager) when the share queue starts sending an item.
 */
public abstract class DownloadListener extends MediaEvent {
}
