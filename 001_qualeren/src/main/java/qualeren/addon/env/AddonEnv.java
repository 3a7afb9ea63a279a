package qualeren.addon.env;

import net.qualeren.protocols.DiskPaths;

import qualeren.addon.camera.AddonConfig;

/**
 * The add-on's environment as the platform (channel 1) screens read it.
 */
public final class AddonEnv {

	private AddonEnv() {
	}

	/** The holder of the add-on's application and host contexts. */
	public static AddonConfig getConfig() {
		return AddonConfig.getInstance();
	}

	/** The storage root the recordings are kept under (net.qualeren.protocols.DiskPaths). */
	public static String getStorageRoot() {
		return DiskPaths.getPrimaryRoot();
	}
}
