/*
 * Lazily created singleton that sends each upload message to up to two listeners in fixed order,
 * first before second. A null slot is skipped, and setting a slot replaces the listener held
 * there.
 */
package qualeren.addon.relay;

import qualeren.addon.callback.UploadListener;

public final class MessageRelay implements UploadListener {
	
	private static MessageRelay  instance = null;
	private UploadListener first, second;
	
	// Private constructor prevents instantiation from other classes
	private MessageRelay() { }

	public static MessageRelay getInstance() { 
		if (instance == null) {
           instance = new MessageRelay();
		}
		return instance;
	}
	

	public void setFirst(UploadListener  first) {
		this.first = first;
	}

	/**
	 * If first throws, second never receives the message.
	 */
	@Override
	public void onUploaded(String val) {
		if (first != null) {
			first.onUploaded(val);
		}
		if (second != null) {
			second.onUploaded(val);
		}
	}
	
	public void setSecond(UploadListener second) {
		this.second = second;
	}
}
