/*
 * Event with a sender and an Integer id, plus the RecordManager that built it, kept as owner.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ProfileFetchTaskC extends Event
{
  final RecordManager owner;

  ProfileFetchTaskC(RecordManager manager, EventSource sender, Integer eventId)
  {
    super(sender, eventId);

    this.owner = manager;
  }
}
