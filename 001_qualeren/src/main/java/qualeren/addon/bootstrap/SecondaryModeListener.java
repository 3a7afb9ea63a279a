/*
 * On each state change other than mode 8194, refreshes the secondary share session. Mode 8194 is
 * ignored.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.uploadevent.OnCancelListener;

final class SecondaryModeListener extends OnCancelListener {

	@Override
	public void onStateChanged(int new_mode) {
		
		if (new_mode != 8194) {
			ShareSession.getSecondary()
					.refresh();
		}
	}
}
