package qualeren.addon.sharing;

import qualeren.addon.media2.MediaListEvent;

/**
 * Hears the video share queue (manager.ShareManager) when the share queue sets an item's state.
 */
public abstract class DeleteListener extends MediaListEvent {
}
