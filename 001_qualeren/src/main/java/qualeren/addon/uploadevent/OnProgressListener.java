package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when the running task reports progress (slot 4) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnProgressListener extends StateListener {
}
