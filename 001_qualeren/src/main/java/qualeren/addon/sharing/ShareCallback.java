package qualeren.addon.sharing;

import qualeren.addon.media2.MediaEvent4;

/**
 * Hears the video share queue (manager.ShareManager) when an item is shared to all its targets.
 */
public abstract class ShareCallback extends MediaEvent4 {
}
