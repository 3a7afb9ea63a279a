/*
 * Event that carries the mode-0 RecordController being released; release dispatches it with id 0
 * on the primary group's bucket 12.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ReleaseMainTask extends Event {
	final RecordController owner;
	
	ReleaseMainTask(RecordController owner, EventSource source, Integer id) {
		super(source, id);
		this.owner = owner;
	}
}
