/*
 * Forwards every call to whatever ShareSdk.getInstance() returns at that moment, so this class
 * keeps no share state beyond its own singleton. Screens get it through getInstance(), queue an
 * item with share(), read the queue with getPendingShares() and subscribe through the typed
 * addListener overloads. Each removeListener overload passes the same listener type back to
 * ShareSdk, so a listener is detached through the overload that matches the type it was added
 * with.
 */
package qualeren.addon.manager;

import android.content.Context;

import java.util.ArrayList;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.sharing.CancelListener;
import qualeren.addon.sharing.DeleteListener;
import qualeren.addon.sharing.DownloadListener;
import qualeren.addon.sharing.PackageListener;
import qualeren.addon.sharing.ShareCallback;
import qualeren.addon.sharing.ShareStateListener;
import qualeren.addon.sharing.UnbandListener;

/**
 * The video share queue as the share screen reads it: account.ShareSdk's primary instance under
 * the names the screen calls.
 */
public final class ShareManager {

	/**
	 * Created lazily on the first getInstance() call and reused after that; it holds nothing, so
	 * any instance behaves alike.
	 */
	private static ShareManager instance;

	private ShareManager() {
	}

	public static ShareManager getInstance() {
		if (instance == null) {
			instance = new ShareManager();
		}
		return instance;
	}

	/**
	 * Looked up on each call rather than cached, so every call reaches the instance
	 * ShareSdk.getInstance() returns at that time.
	 */
	private static ShareSdk sdk() {
		return ShareSdk.getInstance();
	}

	public Context getContext() {
		return sdk().getContext();
	}

	/**
	 * Queues dir for the share targets in code (1 Sina, 2 Tencent Weibo); 2048 when queued.
	 */
	public int share(String dir, String title, String content, int code) {
		return sdk().addItem(dir, title, content, code);
	}

	public boolean isBound(int target) {
		return sdk().isAdReady(target);
	}

	/**
	 * The items still in the share queue (sharing.ShareRecord).
	 */
	public ArrayList getPendingShares() {
		// Raw list; callers cast each element themselves.
		return sdk().getFileList();
	}

	public void addListener(PackageListener l) { sdk().addListener(l); }
	public void addListener(DownloadListener l) { sdk().addListener(l); }
	public void addListener(CancelListener l) { sdk().addListener(l); }
	public void addListener(DeleteListener l) { sdk().addListener(l); }
	public void addListener(UnbandListener l) { sdk().addListener(l); }
	public void addListener(ShareCallback l) { sdk().addListener(l); }
	public void addListener(ShareStateListener l) { sdk().addListener(l); }

	public void removeListener(PackageListener l) { sdk().removeListener(l); }
	public void removeListener(DownloadListener l) { sdk().removeListener(l); }
	public void removeListener(CancelListener l) { sdk().removeListener(l); }
	public void removeListener(DeleteListener l) { sdk().removeListener(l); }
	public void removeListener(UnbandListener l) { sdk().removeListener(l); }
	public void removeListener(ShareCallback l) { sdk().removeListener(l); }
	public void removeListener(ShareStateListener l) { sdk().removeListener(l); }
}
