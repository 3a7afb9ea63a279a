package qualeren.addon.share;

import android.util.Xml;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.EventSource;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.media3.Draft;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupFour;
import qualeren.addon.support.UrlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.SAXParserFactory;

import org.xmlpull.v1.XmlSerializer;

/**
 * The server share queue of one mode (0 videos, 1 photos): items to post to the share targets
 * (offset = target bits 1 Sina, 2 Tencent Weibo, 4 Qzone; limit = the bits already done; bitrate =
 * state 4096 waiting, 8192 sending, failed codes carry bit 256). An item waits until its upload is
 * done (a video's draft has its published info, a photo has its address), then ShareSender posts it. The
 * queue is kept in sharing.xml (sharing_photo.xml) of the share dir. Its events go to the share
 * SDK's slots: sending (MediaEvent), state (MediaListEvent), failed (MediaListEvent2), list changed
 * (MediaEvent3), shared (MediaEvent4).
 */
public final class ShareManager2 implements EventSource {

	/**
	 * Items may change state only while busy is set (MediaItem.applyBitrate/applyLimit).
	 */
	public static final class State {
		public boolean busy;
	}

	static final State state = new State();

	private static ShareManager2 primary;
	private static ShareManager2 secondary;

	final int mode;
	public final ArrayList mediaItems = new ArrayList();
	Request request;
	private boolean running = false;
	private boolean stopped = false;

	/**
	 * The item being sent, as ShareSender reads it.
	 */
	final class Request {
		final MediaItem item;

		Request(MediaItem item) {
			this.item = item;
		}

		int getTargets() {
			return item.getOffset();
		}

		int getDoneFlags() {
			return item.getLimit();
		}

		String getPath() {
			return item.getName();
		}

		String getTitle() {
			return item.getUrl();
		}

		String getContent() {
			return item.getPath();
		}

		void submit(int flags, State state) {
			item.applyLimit(item.getLimit() | flags, ShareManager2.this);
			save();
		}
	}

	private ShareManager2(int mode) {
		this.mode = mode;
		load();
	}

	public static ShareManager2 getPrimaryInstance() {
		if (primary == null) {
			primary = new ShareManager2(0);
		}
		return primary;
	}

	public static ShareManager2 getSecondaryInstance() {
		if (secondary == null) {
			secondary = new ShareManager2(1);
		}
		return secondary;
	}

	public static void release() {
		if (primary != null) {
			primary.stopped = true;
		}
		if (secondary != null) {
			secondary.stopped = true;
		}
		primary = null;
		secondary = null;
	}

	public ArrayList getItems() {
		return mediaItems;
	}

	/**
	 * Queues path (a video dir, or a '|' list of photos) with its title, text and targets.
	 */
	public void addItem(int mode, String name, String data, String suffix, int type) {
		mediaItems.add(new MediaItem(mode, name, data, suffix, type, 0));
		save();
		dispatch(8, null);
	}

	/**
	 * Puts name back to waiting (a failed item is tried again); a name the queue does not hold is
	 * left out (ShareSdk.syncFiles empties the queue first: a new share of it then queues afresh).
	 */
	public void addFile(String name) {
		MediaItem item = find(name);
		if (item != null) {
			setState(item, 4096);
			save();
			dispatch(8, null);
		}
	}

	public void removeFile(String name) {
		MediaItem item = find(name);
		if (item != null && (request == null || request.item != item)) {
			mediaItems.remove(item);
			save();
			dispatch(8, item);
		}
	}

	public void clear() {
		mediaItems.clear();
		save();
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isStopped() {
		return stopped;
	}

	public boolean isEnabled() {
		return state.busy;
	}

	public void start() {
		running = true;
		stopped = false;
		if (request == null) {
			next();
		}
	}

	/**
	 * Sends the first waiting item whose upload is done; idle when there is none.
	 */
	private void next() {
		for (Iterator it = mediaItems.iterator(); it.hasNext();) {
			MediaItem item = (MediaItem) it.next();
			if (item.getBitrate() == 4096 && isUploaded(item)) {
				request = new Request(item);
				setState(item, 8192);
				dispatch(4, item);
				new ShareSender(this);
				return;
			}
		}
		running = false;
	}

	private boolean isUploaded(MediaItem item) {
		if (UrlUtil.containsHttp(item.getName())) {
			return true;
		}
		if (mode == 0) {
			Draft draft = Draft.openValid(item.getName());
			return draft != null && draft.loadPudedInfo().id != null;
		}
		ArrayList paths = ShareSdk.getAltInstance().parseList(item.getName());
		for (Iterator it = paths.iterator(); it.hasNext();) {
			qualeren.addon.media3.MediaItem photo = qualeren.addon.media3.MediaItem.openValid((String) it.next());
			if (photo == null || photo.getUrl() == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The item failed with code (257 nothing to share, 265 a target failed, list of MediaInfo).
	 */
	void notifyResult(int code, ArrayList list) {
		MediaItem item = request.item;
		request = null;
		setState(item, code);
		save();
		dispatch(7, new ShareResult(this, item, code, list));
		if (!stopped) {
			next();
		}
	}

	/**
	 * Every target of the item is done: it leaves the queue.
	 */
	void finishShare() {
		MediaItem item = request.item;
		request = null;
		mediaItems.remove(item);
		save();
		dispatch(9, item);
		dispatch(8, item);
		if (!stopped) {
			next();
		}
	}

	private void setState(MediaItem item, int code) {
		state.busy = true;
		item.applyBitrate(code, this);
		state.busy = false;
		dispatch(6, new ShareResult(this, item, code, 0));
	}

	private MediaItem find(String name) {
		for (Iterator it = mediaItems.iterator(); it.hasNext();) {
			MediaItem item = (MediaItem) it.next();
			if (item.getName().equals(name)) {
				return item;
			}
		}
		return null;
	}

	private void dispatch(int slot, Object payload) {
		BucketGroupFour group = mode == 0 ? BucketGroupFour.getPrimaryInstance() : BucketGroupFour.getSecondaryInstance();
		EventDispatcher dispatcher;
		switch (slot) {
		case 4: dispatcher = group.getMediaEventDispatcher(false); break;
		case 6: dispatcher = group.getMediaListEventDispatcher(false); break;
		case 7: dispatcher = group.getMediaListEvent2Dispatcher(false); break;
		case 8: dispatcher = group.getMediaEvent3Dispatcher(false); break;
		default: dispatcher = group.getMediaEvent4Dispatcher(false); break;
		}
		if (dispatcher == null) {
			return;
		}
		if (payload instanceof ShareResult) {
			dispatcher.dispatch(new ShareStatusTask(this, dispatcher, (ShareResult) payload));
		} else if (slot == 4) {
			dispatcher.dispatch(new ShareUploadTask(this, dispatcher, (MediaItem) payload));
		} else {
			dispatcher.dispatch(new ShareUploadRetryTask(this, dispatcher, (MediaItem) payload));
		}
	}

	private File file() {
		File dir = AppDirs.getShareDir(ShareSdk.getInstance().getContext());
		return new File(dir, mode == 0 ? "sharing.xml" : "sharing_photo.xml");
	}

	private void load() {
		File file = file();
		if (!file.exists()) {
			return;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				SAXParserFactory.newInstance().newSAXParser().parse(in, new ShareXmlParser(this));
			} finally {
				in.close();
			}
		} catch (Exception e) {
		}
	}

	private void save() {
		try {
			OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file()), "UTF-8");
			try {
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(out);
			serializer.startDocument("UTF-8", Boolean.TRUE);
			serializer.startTag("", "sharing");
			for (Iterator it = mediaItems.iterator(); it.hasNext();) {
				MediaItem item = (MediaItem) it.next();
				serializer.startTag("", item.getType());
				serializer.attribute("", "path", item.getName());
				serializer.startTag("", "describe");
				if (item.getUrl() != null) {
					serializer.attribute("", "title", item.getUrl());
				}
				if (item.getPath() != null) {
					serializer.attribute("", "content", item.getPath());
				}
				serializer.attribute("", "targets", String.valueOf(item.getOffset()));
				serializer.attribute("", "targetsCom", String.valueOf(item.getLimit()));
				serializer.endTag("", "describe");
				serializer.endTag("", item.getType());
			}
			serializer.endTag("", "sharing");
			serializer.endDocument();
			} finally {
				out.close();
			}
		} catch (Exception e) {
		}
	}
}
