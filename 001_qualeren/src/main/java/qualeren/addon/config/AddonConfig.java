package qualeren.addon.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import qualeren.addon.bootstrap.SdkHost;

/**
 * The host's settings as the share screen reads them.
 */
public final class AddonConfig {

	private static Handler mainHandler;

	private AddonConfig() {
	}

	/**
	 * The share targets the host enabled (its "SNS" setting): 1 Sina, 2 Tencent Weibo, 4 Qzone, 8
	 * WeChat, 0x10 WeChat timeline, 0x20 QQ.
	 */
	public static int getShareFlags() {
		return SdkHost.getSns();
	}

	public static Context getContext() {
		return SdkHost.getAppContext();
	}

	public static Handler getMainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}
}
