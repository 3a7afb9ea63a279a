package qualeren.addon.callback;

import qualeren.addon.events.Event;

/**
 * An event that a CallbackOwner sends with one value (a result code, a path, a task, ...).
 */
public abstract class AbstractCallback extends Event {

	public AbstractCallback(CallbackOwner owner, Object value) {
		super(owner, value);
	}

	public CallbackOwner getOwner() {
		return (CallbackOwner) getSender();
	}

	public Object getData() {
		return getPayload();
	}
}
