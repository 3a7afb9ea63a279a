/*
 * Callback that CacheMessageHandler sends to the second host when arg1 is 0, carrying the message
 * name.
 */
package qualeren.addon.cache;

class LoadCallback extends qualeren.addon.callback.AbstractCallback {

    final CacheMessageHandler owner;

    LoadCallback(final CacheMessageHandler owner, qualeren.addon.callback.CallbackOwner host, String name) {
        super(host, name);
        this.owner = owner;
    }
}
