package qualeren.addon.observer;

import qualeren.addon.callback.Callback;

/**
 * A Callback that cache/CacheManager keeps in LazyBeanHolderE's fifth host
 * (addFinishListener / removeFinishListener).
 */
public abstract class FinishListener extends Callback {
}
