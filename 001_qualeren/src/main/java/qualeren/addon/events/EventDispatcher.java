package qualeren.addon.events;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Event source that broadcasts events to target listeners
 */
public class EventDispatcher implements EventSource {
	/**
	 * Notified in list order, each listener at most once. Created lazily on the first add.
	 */
	private ArrayList listeners;
	private ArrayList pendingRemovals;
	private ArrayList pendingAdds;
	private ArrayList pendingPrepends;
	/**
	 * While true, add and remove queue their changes instead of editing the list being iterated.
	 */
	private boolean dispatching = false;

		
	private ArrayList ensureRemovals() {
		if (pendingRemovals == null) {
			pendingRemovals = new ArrayList();
		}
		return pendingRemovals;
	}

	private ArrayList ensureAdds() {
		if (pendingAdds == null) {
			pendingAdds = new ArrayList();
		}
		return pendingAdds;
	}

	/**
	 * Broadcasts the specified event to target event listeners
	 * @param 	event
	 */
	public void dispatch(Event event)
	{
		if (listeners == null || listeners.size() <= 0) return;
		boolean wasDispatching = dispatching;
		dispatching = true;
		try {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				EventListener listener = (EventListener) iter.next();
				listener.onEvent(event);
			}
		} finally {
			dispatching = wasDispatching;
			// Queued changes apply only after every listener of the outermost dispatch has been
			// called: removals first, then appends to the end, then insertions at the front.
			if (!wasDispatching) {
				if (pendingRemovals != null) {
					listeners.removeAll(pendingRemovals);
					pendingRemovals = null;
				}
				if (pendingAdds != null) {
					listeners.addAll(pendingAdds);
					pendingAdds = null;
				}
				if (pendingPrepends != null) {
					listeners.addAll(0, pendingPrepends);
					pendingPrepends = null;
				}
			}
		}
	}
	
	public void add(EventListener listener) {
		if (listeners == null) {
			listeners = new ArrayList();
		}
		
		// Re-adding a listener that is queued for removal cancels the removal instead of adding a
		// duplicate.
		if (!listeners.contains(listener)) {
			if (! dispatching) {
				listeners.add(listener);
			} else {
				if (pendingPrepends != null && pendingPrepends.contains(listener)) {
					pendingPrepends.remove(listener);
				}

				if (! ensureAdds().contains(listener)) {
					pendingAdds.add(listener);
				}
			}
		} else {
			if (pendingRemovals != null && pendingRemovals.contains(listener)) {
				pendingRemovals.remove(listener);
			}
		}
	}
	
	public void remove(EventListener listener) {
		if (listeners == null) {
			return;
		}
		
		// A listener not in the list yet is taken off the pending queues, so an add and a remove
		// in one dispatch cancel out.
		if (listeners.contains(listener)) {
			if (! dispatching) {
				listeners.remove(listener);			
			} else {
				if (! ensureRemovals().contains(listener)) {
					pendingRemovals.add(listener);
				}
			}
		} else {
			// on event removed, remove from any "add" or "prepend" queues
			if (pendingAdds != null && pendingAdds.contains(listener)) {
				pendingAdds.remove(listener);
			}
			if (pendingPrepends != null && pendingPrepends.contains(listener)) {
				pendingPrepends.remove(listener);
			}
		}
	}
}
