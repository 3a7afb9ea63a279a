package qualeren.addon.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import qualeren.addon.bootstrap.SdkHost;

/**
 * The plug-in surface's calls, each run by the SDK front (SdkHost).
 */
public final class AddonController {

	/** Set by the host (code 73, or message arg1 73). */
	private static boolean deviceSupported = false;

	/**
	 * @param appContext the add-on's package context (resources, floating windows)
	 * @param context the game Activity or the Application
	 */
	public static void initialize(ClassLoader classLoader, Context appContext, Context context, Bundle bundle) {
		SdkHost.init(appContext, context, bundle);
	}

	public static void attachActivity(Activity activity) {
		SdkHost.attachActivity(activity);
	}

	public static void detachActivity() {
	}

	public static void release() {
		SdkHost.release();
	}

	public static void setDeviceSupported(boolean supported) {
		deviceSupported = supported;
	}

	/** Read by the floating ball (dialog2/RecordIndicator), which shows the unsupported icon otherwise. */
	public static boolean isDeviceSupported() {
		return deviceSupported;
	}

	public static void showToolbar() {
		SdkHost.showMainBar();
	}

	public static void hideToolbar() {
		SdkHost.showRecordBar();
	}

	public static void showVideoStore() {
		SdkHost.showPlayBar();
	}

	public static void playbackVideo(String path) {
		SdkHost.notifyFileReady(path);
	}

	public static void deleteVideo(String path) {
		SdkHost.notifyFileExists(path);
	}

	public static void fastShareVideo(String path) {
		SdkHost.notifyFileChanged(path);
	}

	public static void showPlayerClub() {
		SdkHost.showStore();
	}

	public static void showWelfareCenter() {
		SdkHost.onVolumeKeyHeld();
	}
}
