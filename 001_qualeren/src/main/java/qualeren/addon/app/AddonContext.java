package qualeren.addon.app;

import android.content.Context;
import android.os.Bundle;

import qualeren.addon.bootstrap.SdkHost;

/**
 * bootstrap/SdkHost's screen start and resource context under the names dialogs use.
 */
public final class AddonContext {

	private AddonContext() {
	}

	public static void startActivityByName(String activityName, Bundle extras) {
		SdkHost.startActivityByName(activityName, extras);
	}

	public static Context getAppContext() {
		return SdkHost.getAppContext();
	}
}
