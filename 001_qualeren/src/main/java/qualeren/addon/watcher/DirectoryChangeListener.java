package qualeren.addon.watcher;

import com.qualeren.shareplus.kit.store.ItemInfo;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.observer.StartListener;

/**
 * Hears that a store directory changed: the event carries the directory and a code (ItemInfo).
 */
public abstract class DirectoryChangeListener extends StartListener {

	public abstract void onDirectoryChanged(String directory, int status);

	@Override
	public void onEvent(AbstractCallback event) {
		ItemInfo info = (ItemInfo) event.getData();
		onDirectoryChanged(info.dir, info.code);
	}
}
