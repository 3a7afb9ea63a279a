package qualeren.addon.observer;

import qualeren.addon.callback.Callback;

/**
 * A Callback that cache/CacheManager keeps in LazyBeanHolderE's second host
 * (addCancelListener / removeCancelListener).
 */
public abstract class CancelListener extends Callback {
}
