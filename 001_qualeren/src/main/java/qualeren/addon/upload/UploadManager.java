package qualeren.addon.upload;

import qualeren.addon.account.RecordController;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderB;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.PublishManager;
import qualeren.addon.publish.UploadInfo;
import qualeren.addon.support.BucketGroupTwo;
import qualeren.addon.uploadevent.UploadListener;

/**
 * The upload queue of cache.TaskManager: the publish queue (PublishManager, whose two instances
 * this class is) under the names TaskManager calls. Its events also reach TaskManager's listener
 * slots (LazyBeanHolderB 1-9) as the number they carry: start 1, pause or idle 2 (idle also 8,
 * complete), cancel 3, progress 4, a task finished 5, delete 6, error 7, a task skipped with a
 * state code 9.
 */
public final class UploadManager extends PublishManager {

	private final int mode;

	public UploadManager(int mode) {
		super(mode);
		this.mode = mode;
		BucketGroupTwo group = mode == 0 ? BucketGroupTwo.getPrimaryInstance() : BucketGroupTwo.getSecondaryInstance();
		group.getBucket1(true).add(new SlotForward(this, 1));
		group.getBucket2(true).add(new SlotForward(this, 2));
		group.getBucket3(true).add(new SlotForward(this, 3));
		group.getBucket8(true).add(new SlotForward(this, 4));
		group.getBucket6(true).add(new SlotForward(this, 5));
		group.getBucket9(true).add(new SlotForward(this, 7));
		group.getBucket7(true).add(new SlotForward(this, 9));
	}

	/**
	 * The video queue; the first call starts the record front (RecordController) on the context,
	 * game id and name that TaskManager.getDefault() was started with.
	 */
	public static UploadManager getVideoInstance() {
		TaskManager owner = TaskManager.getDefault();
		RecordController.getMainInstance().init(owner.getContext(), owner.getPriority(), owner.getName());
		return (UploadManager) PublishManager.getInstance();
	}

	public static UploadManager getPictureInstance() {
		TaskManager owner = TaskManager.getSecondary();
		RecordController.getAuxInstance().init(owner.getContext(), owner.getPriority(), owner.getName());
		return (UploadManager) PublishManager.getPhotoInstance();
	}

	public void setListener(UploadListener listener) {
		setUploader(listener);
	}

	public void cancel(String id) {
		cancelTask(id);
	}

	/**
	 * A paused task waits for wifi (state 513) until it is resumed.
	 */
	public void pause(String id, boolean pause) {
		setWifiOnly(id, pause);
	}

	public void delete(String id) {
		UploadTask task = findTask(id);
		cancelTask(id);
		if (task != null) {
			post(6, task.state);
		}
	}

	public int getCount() {
		return getConcurrency();
	}

	public boolean isSuspended() {
		return isPaused();
	}

	/**
	 * Resumes a paused run, else starts a new one from the head of the queue.
	 */
	public void start() {
		if (isRunning() && isPaused()) {
			resume();
		} else {
			start2();
		}
	}

	public void stop() {
		pause();
	}

	final void post(int slot, int value) {
		LazyBeanHolderB holder = mode == 0 ? LazyBeanHolderB.getInstance() : LazyBeanHolderB.getAltInstance();
		CallbackHost host;
		switch (slot) {
		case 1: host = holder.getFirst(false); break;
		case 2: host = holder.getSecond(false); break;
		case 3: host = holder.getThird(false); break;
		case 4: host = holder.getFourth(false); break;
		case 5: host = holder.getFifth(false); break;
		case 6: host = holder.getSixth(false); break;
		case 7: host = holder.getSeventh(false); break;
		case 8: host = holder.getEighth(false); break;
		default: host = holder.getNinth(false); break;
		}
		if (host != null) {
			host.dispatch(new QueueEvent(host, Integer.valueOf(value)));
		}
	}

	/**
	 * Hears one of the publish queue's buckets and posts the number its event carries to a slot.
	 */
	static final class SlotForward extends EventListener {
		private final UploadManager owner;
		private final int slot;

		SlotForward(UploadManager owner, int slot) {
			this.owner = owner;
			this.slot = slot;
		}

		@Override
		public void onEvent(Event event) {
			Object payload = event.getPayload();
			int value;
			if (payload instanceof Integer) {
				value = ((Integer) payload).intValue();
			} else if (payload instanceof UploadInfo) {
				value = ((UploadInfo) payload).getWidth();
			} else {
				value = ((UploadTask) payload).state;
			}
			owner.post(slot, value);
			if (slot == 2 && value == 8193) {
				owner.post(8, value);
			}
		}
	}

	static final class QueueEvent extends AbstractCallback {
		QueueEvent(CallbackHost host, Integer value) {
			super(host, value);
		}
	}
}
