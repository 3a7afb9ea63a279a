package qualeren.addon.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.support.AddonPackageReader;

/**
 * Settings read from SdkHost's state and from the add-on's own package. Contexts, channel and
 * share flags are read from SdkHost directly.
 */
public final class AppConfig {

	private AppConfig() {
	}

	/**
	 * True when the add-on runs as the SDK inside a game (channel 0), false in the platform
	 * toolbar (channel 1).
	 */
	public static boolean isSdkMode() {
		return SdkHost.getChannel() == 0;
	}

	/**
	 * True when the host application is hardware accelerated as a whole, so screens need not ask
	 * for FLAG_HARDWARE_ACCELERATED themselves.
	 */
	public static boolean isWindowFlagEnabled() {
		return (SdkHost.getApplication2().getApplicationInfo().flags
				& ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0;
	}

	/**
	 * The add-on package's version code, 0 while its archive is absent.
	 */
	public static int getVersionCode() {
		PackageInfo info = new AddonPackageReader().getAddonPackageInfo(SdkHost.getApplication2());
		return info == null ? 0 : info.versionCode;
	}

	/**
	 * The add-on package's version name, "" while its archive is absent.
	 */
	public static String getVersionName() {
		PackageInfo info = new AddonPackageReader().getAddonPackageInfo(SdkHost.getApplication2());
		return info == null ? "" : info.versionName;
	}
}
