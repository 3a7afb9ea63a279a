/*
 * Event for a completed step, carrying the step number as its payload along with the guide that
 * marked it.
 */
package qualeren.addon.guide;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class StepTask extends Event {

	final StepGuide guide;

	StepTask(StepGuide source_, EventSource source, Integer step) {
		super(source, step);
		guide = source_;
	}

}
