package qualeren.addon.host;

import android.content.Context;
import android.os.Bundle;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.config.AppConfig;

/**
 * The host's state as the screens read it; bootstrap/SdkHost and config/AppConfig hold it.
 */
public final class AddonHost {

	private AddonHost() {
	}

	/** True when the host application is hardware accelerated as a whole. */
	public static boolean isAccelerated() {
		return AppConfig.isWindowFlagEnabled();
	}

	public static void startActivity(String activityName, Bundle extras) {
		SdkHost.startActivityByName(activityName, extras);
	}

	public static Context getAppContext() {
		return SdkHost.getApplication2();
	}

	/** The channel: 1 is the platform toolbar, which signs in through the platform. */
	public static int getLoginMode() {
		return SdkHost.getChannel();
	}
}
