package qualeren.addon.platform;

import qualeren.addon.bootstrap.SdkHost;

/**
 * The share platforms the game allows: the "SNS" bits given to SdkHost.init (1 Sina, 2 Tencent,
 * 8 WeChat, 0x10 WeChat moments, 0x20 QQ).
 */
public final class PlatformConfig {

	private PlatformConfig() {
	}

	public static int getPlatformMask() {
		return SdkHost.getSns();
	}
}
