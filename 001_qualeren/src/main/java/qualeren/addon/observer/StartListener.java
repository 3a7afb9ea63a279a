package qualeren.addon.observer;

import qualeren.addon.callback.Callback;

/**
 * A Callback that cache/CacheManager keeps in LazyBeanHolderE's seventh host
 * (addStartListener / removeStartListener).
 */
public abstract class StartListener extends Callback {
}
