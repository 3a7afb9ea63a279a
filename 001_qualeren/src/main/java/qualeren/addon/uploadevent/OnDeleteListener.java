package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when a finished task leaves the queue (slot 6) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnDeleteListener extends StateListener {
}
