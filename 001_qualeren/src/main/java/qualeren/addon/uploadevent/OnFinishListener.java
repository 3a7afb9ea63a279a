package qualeren.addon.uploadevent;

import qualeren.addon.state.StateListener;

/**
 * Hears when a task is taken up to run (slot 5) of cache.TaskManager's upload queue; the value is the queue state code
 * the event carries (see upload.UploadManager).
 */
public abstract class OnFinishListener extends StateListener {
}
