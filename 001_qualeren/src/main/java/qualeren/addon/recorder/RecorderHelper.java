package qualeren.addon.recorder;

import com.qualeren.shareplus.kit.store.ScreenRecorderManager;

/**
 * kit.store.ScreenRecorderManager under the name account.RecordManager's listeners use.
 */
public final class RecorderHelper extends ScreenRecorderManager {
	private RecorderHelper() {
	}
}
