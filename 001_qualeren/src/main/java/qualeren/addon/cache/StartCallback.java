/*
 * Callback that TaskManager.start sends to the eleventh host with value 0 after a successful
 * start.
 */
package qualeren.addon.cache;

class StartCallback extends qualeren.addon.callback.AbstractCallback {

    final TaskManager owner;

    StartCallback(final TaskManager owner, qualeren.addon.callback.CallbackOwner host, Integer value) {
        super(host, value);
        this.owner = owner;
    }
}
