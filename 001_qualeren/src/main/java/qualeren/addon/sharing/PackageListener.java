package qualeren.addon.sharing;

import qualeren.addon.media2.MediaListEvent2;

/**
 * Hears the video share queue (manager.ShareManager) when a share failed.
 */
public abstract class PackageListener extends MediaListEvent2 {
}
