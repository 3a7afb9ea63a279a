/*
 * Event subclass that carries an AccountManager alongside the source and event type given to
 * Event.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class RetryTask extends Event {
	final AccountManager accountManager;
	RetryTask(AccountManager accountManager, EventSource source, Integer eventType) {
		super(source, eventType);
		this.accountManager=accountManager;
	}
}
