package qualeren.addon.file;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.observer.FinishListener;

/**
 * Hears that the recordings changed (CacheManager's finish notice); path is the notice's text,
 * if it carries one.
 */
public abstract class FileUpdateListener extends FinishListener {
	@Override
	public void onEvent(AbstractCallback event) {
		Object data = event.getData();
		onUpdate(data instanceof String ? (String) data : null, 0);
	}

	public abstract void onUpdate(String path, int type);
}
