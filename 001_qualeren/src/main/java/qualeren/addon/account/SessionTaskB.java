/*
 * Event carrying an Integer from its source, with the controlling RecordManager kept as owner.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class SessionTaskB extends Event
{
  final RecordManager owner;

  SessionTaskB(RecordManager controller, EventSource source, Integer data)
  {
    super(source, data);

    this.owner = controller;
  }
}
