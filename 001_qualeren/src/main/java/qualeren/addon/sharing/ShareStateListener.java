package qualeren.addon.sharing;

import qualeren.addon.media2.IntMediaEvent;

/**
 * Hears the video share queue (manager.ShareManager) when an account is bound to a share target (the value is the target: 1 Sina, 2 Tencent Weibo).
 */
public abstract class ShareStateListener extends IntMediaEvent {
}
