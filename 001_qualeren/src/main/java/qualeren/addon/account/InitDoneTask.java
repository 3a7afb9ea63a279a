/*
 * Event that carries the RecordController whose init finished; init dispatches it with id 0 on
 * bucket 11.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class InitDoneTask extends Event {
	final RecordController owner;
	
	InitDoneTask(RecordController owner, EventSource source, Integer id) {
		super(source, id);
		this.owner = owner;
	}
}
