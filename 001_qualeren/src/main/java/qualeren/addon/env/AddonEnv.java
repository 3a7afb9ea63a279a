package qualeren.addon.env;

import net.qualeren.protocols.DiskPaths;

import qualeren.addon.account.RecordManager;

/**
 * The add-on's environment as the platform (channel 1) screens read it.
 */
public final class AddonEnv {

	private AddonEnv() {
	}

	/**
	 * The recording's settings as SdkHost.init set them (account/RecordManager: the shortest clip,
	 * getMaxDuration, 5000 ms, or -1 on channel 1).
	 */
	public static RecordManager getConfig() {
		return RecordManager.getInstance();
	}

	/** The storage root the recordings are kept under (net.qualeren.protocols.DiskPaths). */
	public static String getStorageRoot() {
		return DiskPaths.getPrimaryRoot();
	}
}
