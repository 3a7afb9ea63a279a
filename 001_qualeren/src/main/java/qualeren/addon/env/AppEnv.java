package qualeren.addon.env;

import android.content.Context;

import qualeren.addon.bootstrap.SdkHost;

/**
 * The contexts the add-on works in, as bootstrap/SdkHost holds them.
 */
public final class AppEnv {

	private AppEnv() {
	}

	/** The host application. */
	public static Context getContext() {
		return SdkHost.getApplication2();
	}

	/** The context the add-on's views are inflated from (its own resources). */
	public static Context getRootView() {
		return SdkHost.getAppContext();
	}
}
