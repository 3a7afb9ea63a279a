package qualeren.addon.file;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.observer.CancelListener;

/**
 * Hears that a stored file was removed; the event carries its path (cache/CacheMessageHandler).
 */
public abstract class FileRemoveListener extends CancelListener {

	public abstract void onRemove(String path);

	@Override
	public void onEvent(AbstractCallback event) {
		onRemove((String) event.getData());
	}
}
