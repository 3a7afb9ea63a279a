package qualeren.addon.window;

import qualeren.addon.state.StateVoidEvent;

final class ResetSuspendTask extends StateVoidEvent {

	@Override
	public void onState() {
		
		// Removes the floating view first; the main, bar and top windows must exist, since each is
		// dereferenced before being dropped (the side window holds no listener).
		SuspendUtils.setType(256, false);
		SuspendUtils.mainWindow.unregisterListeners();
		SuspendUtils.barWindow.unregisterListeners();
		SuspendUtils.topWindow.reset();

		SuspendUtils.barWindow = null;
		SuspendUtils.mainWindow = null;
		SuspendUtils.sideWindow = null;
		SuspendUtils.topWindow = null;
		// Clearing enabled lets enable() run again with fresh windows.
		SuspendUtils.enabled = false;
	}

}
