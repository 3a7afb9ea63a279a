/*
 * Event sent by WebVideoBackClickListener that passes its source and Integer payload to Event and
 * keeps a reference to the sending listener.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

final class WebVideoBackTask extends Event
{
   final WebVideoBackClickListener owner;

   WebVideoBackTask(WebVideoBackClickListener owner0, EventSource eventsource, Integer integer)
   {
      super(eventsource, integer);
      owner = owner0;
   }
}
