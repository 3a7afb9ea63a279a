package qualeren.addon.dialog2;

import qualeren.addon.account.RecordManager;
import qualeren.addon.suspend.SuspendUtils;
import qualeren.addon.ui.AddonController;

/**
 * Channel 0's floating ball: shown over the game (the full panel, or the unsupported-device icon
 * when the host has not reported the device as supported) and hidden again.
 */
public final class RecordIndicator {
	private static RecordIndicator instance;

	private RecordIndicator() {
	}

	public static RecordIndicator getInstance() {
		if (instance == null) {
			instance = new RecordIndicator();
		}
		return instance;
	}

	public void onRecordStart() {
		if (!RecordManager.getInstance().isReady()) {
			return;
		}
		if (!SuspendUtils.isRunning()) {
			SuspendUtils.start();
		}
		SuspendUtils.setType(AddonController.isDeviceSupported() ? 16 : 4096, false);
	}

	public void onRecordStop() {
		if (!RecordManager.getInstance().isReady()) {
			return;
		}
		SuspendUtils.setType(256, false);
	}
}
