package qualeren.addon.events;

/**
 * The general event listener for all event sources
 */
public abstract class EventListener {	
	/**
	 * Called once per dispatch with the dispatched event, in registration order.
	 */
	public abstract void onEvent(Event event);
}
