/*
 * On each state change other than mode 8194, refreshes the default share session. Mode 8194 is
 * ignored.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.uploadevent.OnCompleteListener;

final class PrimaryModeListener extends OnCompleteListener {

	@Override
	public void onStateChanged(int new_mode) {

		if (new_mode != 8194) {
			ShareSession.getDefault()
					.refresh();
		}
	}
}
