/*
 * Callback that TaskManager.start sends to the tenth host with value 257 when no external root
 * exists.
 */
package qualeren.addon.cache;

class InitCallback extends qualeren.addon.callback.AbstractCallback {

    final TaskManager owner;

    InitCallback(final TaskManager owner, qualeren.addon.callback.CallbackOwner host, Integer value) {
        super(host, value);
        this.owner = owner;
    }
}
