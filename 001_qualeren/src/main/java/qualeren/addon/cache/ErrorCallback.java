/*
 * Callback that CacheMessageHandler sends to the first host for a nonzero arg1, carrying the
 * message name.
 */
package qualeren.addon.cache;

class ErrorCallback extends qualeren.addon.callback.AbstractCallback {

    final CacheMessageHandler owner;

    ErrorCallback(final CacheMessageHandler owner, qualeren.addon.callback.CallbackOwner host, String name) {
        super(host, name);
        this.owner = owner;
    }
}
