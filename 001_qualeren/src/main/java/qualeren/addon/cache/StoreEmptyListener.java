/*
 * Listener for the completion source from CacheManager.init; it declares no methods of its own.
 */
package qualeren.addon.cache;

class StoreEmptyListener implements qualeren.addon.listener.BaseListener {

    final CacheManager owner;

    StoreEmptyListener(final CacheManager owner) {
        super();
        this.owner = owner;
    }
}
