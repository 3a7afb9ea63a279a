/*
 * Event that carries the mode-1 RecordController being released; release dispatches it with id 0
 * on the secondary group's bucket 12.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ReleaseAuxTask extends Event {
	final RecordController owner;
	
	ReleaseAuxTask(RecordController owner, EventSource source, Integer id) {
		super(source, id);
		this.owner = owner;
	}
}
