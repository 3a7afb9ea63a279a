/*
 * Event that carries the RecordController whose init stopped because no app directory was found;
 * init dispatches it with id 257.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class InitFailTask extends Event {
	final RecordController owner;
	
	InitFailTask(RecordController owner, EventSource source, Integer id) {
		super(source, id);
		this.owner = owner;
	}
}
