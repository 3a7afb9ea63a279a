/*
 * Event bundling an Integer payload and its source with a back-reference to the RecordManager.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class SessionTaskA extends Event        {
  final RecordManager owner;

  SessionTaskA(RecordManager manager, EventSource sender, Integer data) {
	  super(sender, data);

	  this.owner = manager;
  }
}
