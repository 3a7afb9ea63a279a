/*
 * Callback carrying an Integer value to its host, owned by an AppCore instance.
 */
package qualeren.addon.cache;

class TimeoutCallback extends qualeren.addon.callback.AbstractCallback {

    final AppCore owner;

    TimeoutCallback(final AppCore owner, qualeren.addon.callback.CallbackOwner host, Integer value) {
        super(host, value);
        this.owner = owner;
    }
}
