/*
 * On any result, whatever the flag, sets the AppCore cookie for a fixed URL through CookieUtil. It
 * then flushes the default task manager and then the secondary one, in that order.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.callback.IntCallbackB;
import qualeren.addon.toolkit.CookieUtil;

final class ShareStatusListener extends IntCallbackB {

	@Override
	public void onResult(int flag_) {

		CookieUtil.setCookie(SdkHost.getApplication2(), "http://x.example/xx", AppCore.getInstance()
				.getCookie());

		TaskManager.getDefault()
				.flush();

		TaskManager.getSecondary()
				.flush();
	}
}
