package qualeren.addon.file;

import com.qualeren.shareplus.kit.store.ItemInfo;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.observer.FinishListener;

/**
 * Hears that a stored file was updated: the event carries its directory and a code (ItemInfo).
 */
public abstract class FileUpdateListener extends FinishListener {

	public abstract void onUpdate(String path, int type);

	@Override
	public void onEvent(AbstractCallback event) {
		ItemInfo info = (ItemInfo) event.getData();
		onUpdate(info.dir, info.code);
	}
}
