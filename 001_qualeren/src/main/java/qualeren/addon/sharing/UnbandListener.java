package qualeren.addon.sharing;

import qualeren.addon.media2.IntMediaEvent2;

/**
 * Hears the video share queue (manager.ShareManager) when an account is unbound from a share target (the value is the target).
 */
public abstract class UnbandListener extends IntMediaEvent2 {
}
