package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * An event carrying an integer payload for the account manager.
 *
 */
class ShareTaskCallback extends Event {

    final AccountManager manager;

    /**
     * ShareTaskCallback Constructor.
     *
     * @param src source
     */
    ShareTaskCallback(AccountManager outer, EventSource src, Integer payload) {

        // Keeps the AccountManager that raised it; the integer payload goes to Event unchanged.
        super(src, payload);
        this.manager = outer;
    }
}
