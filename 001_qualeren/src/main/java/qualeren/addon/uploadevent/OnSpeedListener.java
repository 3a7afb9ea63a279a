package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when a task's state changes without running it (slot 9) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnSpeedListener extends StateListener {
}
