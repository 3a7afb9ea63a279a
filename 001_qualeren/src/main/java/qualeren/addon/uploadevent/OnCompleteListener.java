package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when a run ends, done or idle (slot 8) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnCompleteListener extends StateListener {
}
