/*
 * Callback delivering an Integer value to its host, holding the AppCore that created it.
 */
package qualeren.addon.cache;

class ProgressCallback extends qualeren.addon.callback.AbstractCallback {

    final AppCore owner;

    ProgressCallback(final AppCore owner, qualeren.addon.callback.CallbackOwner host, Integer value) {
        super(host, value);
        this.owner = owner;
    }
}
