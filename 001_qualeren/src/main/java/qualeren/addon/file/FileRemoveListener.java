package qualeren.addon.file;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.observer.CancelListener;

/**
 * Hears that a recording's directory was deleted (CacheManager's deletion notice, which carries
 * the path).
 */
public abstract class FileRemoveListener extends CancelListener {
	@Override
	public void onEvent(AbstractCallback event) {
		onRemove((String) event.getData());
	}

	public abstract void onRemove(String path);
}
