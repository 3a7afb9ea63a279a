package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when the queue pauses or goes idle (slot 2) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnPauseListener extends StateListener {
}
