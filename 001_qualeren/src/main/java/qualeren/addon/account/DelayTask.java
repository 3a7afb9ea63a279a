/*
 * Event subclass that carries an AccountManager alongside the source and event type given to
 * Event.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class DelayTask extends Event {
	final AccountManager accountManager;
	DelayTask(AccountManager accountManager, EventSource source, Integer eventType) {
		super(source, eventType);
		this.accountManager=accountManager;
	}
}
