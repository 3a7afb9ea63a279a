/*
 * Callback that ShareResultListener sends to the third host, carrying the path of the screenshot
 * entry it just created.
 */
package qualeren.addon.cache;

class ShareResultCallback extends qualeren.addon.callback.AbstractCallback {

    final ShareResultListener owner;

    ShareResultCallback(final ShareResultListener owner, qualeren.addon.callback.CallbackOwner host, String path) {
        super(host, path);
        this.owner = owner;
    }
}
