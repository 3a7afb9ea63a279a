package qualeren.addon.sharing;

import qualeren.addon.media2.MediaEvent2;

/**
 * Hears the video share queue (manager.ShareManager) when the share queue changes an item.
 */
public abstract class CancelListener extends MediaEvent2 {
}
