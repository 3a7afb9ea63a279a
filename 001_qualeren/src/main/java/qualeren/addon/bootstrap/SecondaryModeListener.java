package qualeren.addon.bootstrap;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.state.StateListener;

final class SecondaryModeListener extends StateListener {

	@Override
	public void onStateChanged(int new_mode) {
		
		// Every state except 8194 refreshes the secondary session.
		if (new_mode != 8194) {
			ShareSession.getSecondary()
					.refresh();
		}
	}
}
