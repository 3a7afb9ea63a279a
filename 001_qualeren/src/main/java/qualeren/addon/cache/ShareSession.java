package qualeren.addon.cache;

import android.content.Context;

import java.util.ArrayList;

import qualeren.addon.account.ShareSdk;

/**
 * The share session under the names its callers use. It is account/ShareSdk under other names:
 * getDefault and getInstance are ShareSdk's primary instance (videos), getSecondary, getPending and
 * getPackSession its secondary one (photos); every call goes on to that instance.
 */
public final class ShareSession {

	private static ShareSession primary;
	private static ShareSession secondary;

	private final ShareSdk sdk;

	private ShareSession(ShareSdk sdk) {
		this.sdk = sdk;
	}

	public static ShareSession getDefault() {
		if (primary == null) {
			primary = new ShareSession(ShareSdk.getInstance());
		}
		return primary;
	}

	public static ShareSession getInstance() {
		return getDefault();
	}

	public static ShareSession getSecondary() {
		if (secondary == null) {
			secondary = new ShareSession(ShareSdk.getAltInstance());
		}
		return secondary;
	}

	public static ShareSession getPending() {
		return getSecondary();
	}

	public static ShareSession getPackSession() {
		return getSecondary();
	}

	public void init(Context context, int channel) {
		sdk.init(context, channel);
	}

	/**
	 * Starts the session's store after init; refresh starts it again when an upload has changed
	 * state (bootstrap/PrimaryModeListener, SecondaryModeListener).
	 */
	public boolean prepare() {
		return sdk.flush();
	}

	public boolean refresh() {
		return sdk.flush();
	}

	/** The queued share items (media2.MediaItem), a copy. */
	public ArrayList getItems() {
		return sdk.getFileList();
	}

	public ArrayList getExtras() {
		return sdk.getFileList();
	}

	public Context getContext() {
		return sdk.getContext();
	}

	public int getChannelId() {
		return sdk.getChannel();
	}

	/** 1 = Sina, 2 = Tencent. */
	public boolean isBound(int platform) {
		return sdk.isAdReady(platform);
	}

	/** Joins the paths into one string, each followed by '|'. */
	public String encodePaths(ArrayList paths) {
		return sdk.joinList(paths);
	}

	public String savePaths(ArrayList paths) {
		return sdk.joinList(paths);
	}

	public ArrayList loadPaths(String paths) {
		return sdk.parseList(paths);
	}

	/** Queues a share of dir with its title and intro; see ShareSdk.addItem for the result codes. */
	public int put(String dir, String title, String intro, int type) {
		return sdk.addItem(dir, title, intro, type);
	}

	public int prepare(String dir, String title, String intro, int type) {
		return sdk.addItem(dir, title, intro, type);
	}

	public void reset() {
		clear();
	}

	public void clear() {
		for (Object item : sdk.getFileList()) {
			sdk.removeFile(((qualeren.addon.media2.MediaItem) item).getName());
		}
	}
}
