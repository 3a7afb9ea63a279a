package qualeren.addon.observer;

import qualeren.addon.callback.Callback;

/**
 * A Callback that cache/CacheManager keeps in LazyBeanHolderE's sixth host
 * (addProgressListener / removeProgressListener).
 */
public abstract class ProgressListener extends Callback {
}
