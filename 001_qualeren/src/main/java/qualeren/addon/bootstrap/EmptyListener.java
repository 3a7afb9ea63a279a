/*
 * Status listener whose start and stop notifications do nothing.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.camera.StatusListener;

final class EmptyListener implements StatusListener {

	@Override
	public void onStart() {
		
	}

	@Override
	public void onStop() {
		
	}
}
