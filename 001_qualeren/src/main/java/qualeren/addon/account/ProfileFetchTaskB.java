/*
 * Event holding an Integer value from its sender, with a reference to the owning RecordManager.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ProfileFetchTaskB extends Event
{
  final RecordManager owner;

  ProfileFetchTaskB(RecordManager manager, EventSource sender, Integer info)
  {
    super(sender, info);

    this.owner = manager;
  }
}
