package qualeren.addon.watcher;

import com.qualeren.shareplus.kit.store.ItemInfo;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.observer.ProgressListener;

/**
 * Hears that a file in a store directory changed: the event carries the directory and a code
 * (ItemInfo).
 */
public abstract class FileChangeListener extends ProgressListener {

	public abstract void onFileChanged(String dir, int tag);

	@Override
	public void onEvent(AbstractCallback event) {
		ItemInfo info = (ItemInfo) event.getData();
		onFileChanged(info.dir, info.code);
	}
}
