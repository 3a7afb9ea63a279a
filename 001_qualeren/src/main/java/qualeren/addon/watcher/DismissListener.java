package qualeren.addon.watcher;

import qualeren.addon.callback.PathCallback;

/**
 * Hears that a store folder was closed; the event carries the folder's path.
 */
public abstract class DismissListener extends PathCallback {

	public abstract void onDismissed(String folder);

	@Override
	public void onStringText(String text) {
		onDismissed(text);
	}
}
