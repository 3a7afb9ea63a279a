/*
 * Event with an Integer value and its source, plus a back-reference to the CodeListener that made
 * it.
 */
package qualeren.addon.account;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class CodeTask
        extends Event
{
  final CodeListener owner;

  CodeTask(CodeListener listener, EventSource sender, Integer info)
  {
    super(sender, info);

    this.owner = listener;
  }
}
