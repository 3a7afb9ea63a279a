/*
 * Event that setEndTime posts on Draft's shared queue, carrying the draft and its directory path.
 */
package qualeren.addon.media3;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class EndTimeTask extends Event
{
    final Draft project;
    
    EndTimeTask(final Draft draft, final EventSource source, final String payload) {
        super(source, payload);
        project = draft;
    }
}
