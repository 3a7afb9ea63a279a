package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when a task is cancelled (slot 3) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnCancelListener extends StateListener {
}
