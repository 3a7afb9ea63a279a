/*
 * Event carrying the upload string as its data, with a reference to the TokenListener that
 * dispatched it.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class TokenTask
        extends Event
{
  final TokenListener owner;

  TokenTask(TokenListener listener, EventSource sender, String info)
  {
    super(sender, info);

    this.owner = listener;
  }
}
