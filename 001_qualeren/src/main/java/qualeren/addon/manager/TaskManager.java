/*
 * Passes the share screen's calls through to whatever RecordController.getMainInstance() returns
 * at the moment of each call; the singleton keeps no state beyond its instance. Getters map onto
 * the controller's state, count, tasks and level, and the default title comes from
 * cache.TaskManager's default instance, a different class of the same simple name.
 */
package qualeren.addon.manager;

import java.util.ArrayList;

import qualeren.addon.account.RecordController;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.ErrorListener;
import qualeren.addon.task.FileListener;
import qualeren.addon.task.ResultListener;
import qualeren.addon.task.StateListener;
import qualeren.addon.task.TaskListener;
import qualeren.addon.task.TaskProgressListener;
import qualeren.addon.task.ZipListener;
import qualeren.addon.upload.UploadTask;

/**
 * The video upload queue as the share screen reads it: the record front
 * (account.RecordController's main instance) under the names the screen calls.
 */
public final class TaskManager {

	private static TaskManager instance;

	private TaskManager() {
	}

	public static TaskManager getInstance() {
		if (instance == null) {
			instance = new TaskManager();
		}
		return instance;
	}

	/**
	 * Looked up on every call rather than cached, so a replaced main instance is picked up without
	 * resetting this singleton.
	 */
	private static RecordController front() {
		return RecordController.getMainInstance();
	}

	public int getProgress() {
		return front().getState();
	}

	/**
	 * 1 while the recording is cut and packed, 2 while it is uploaded.
	 */
	public int getStage() {
		return front().getCount();
	}

	public ArrayList<UploadTask> getTasks() {
		return front().getTasks();
	}

	public void setWifiOnly(UploadTask task, boolean wifiOnly) {
		// The cast throws ClassCastException for any UploadTask that is not an UploadItem; the
		// same holds in startTask.
		front().setTaskPaused((UploadItem) task, wifiOnly);
	}

	/**
	 * Moves the task to the front of the queue and starts the queue.
	 */
	public void startTask(UploadTask task) {
		front().removeTask((UploadItem) task);
	}

	public int getGameId() {
		return front().getLevel();
	}

	public String getDefaultTitle() {
		// Fully qualified because this class shares the name TaskManager.
		return qualeren.addon.cache.TaskManager.getDefault().getShareTitle();
	}

	/**
	 * Each overload forwards to the matching RecordController overload; removal goes by the same
	 * type, so add and remove a listener through the same overload.
	 */
	public void addListener(TaskListener l) { front().addListener(l); }
	public void addListener(TaskProgressListener l) { front().addListener(l); }
	public void addListener(StateListener l) { front().addListener(l); }
	public void addListener(FileListener l) { front().addListener(l); }
	public void addListener(ZipListener l) { front().addListener(l); }
	public void addListener(ErrorListener l) { front().addListener(l); }
	public void addListener(ResultListener l) { front().addListener(l); }

	public void removeListener(TaskListener l) { front().removeListener(l); }
	public void removeListener(TaskProgressListener l) { front().removeListener(l); }
	public void removeListener(StateListener l) { front().removeListener(l); }
	public void removeListener(FileListener l) { front().removeListener(l); }
	public void removeListener(ZipListener l) { front().removeListener(l); }
	public void removeListener(ErrorListener l) { front().removeListener(l); }
	public void removeListener(ResultListener l) { front().removeListener(l); }
}
