/*
 * Runs the share authorization flow from one shared instance. share checks the network, then opens
 * an OAuthDialog with this object as its listener. onShareResult stores the token and expiry for
 * each share type and announces them through the primary and secondary dispatchers. isTokenValid
 * reads the expiry back, and clearAuth wipes both values and announces a logout.
 */
package qualeren.addon.share;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.support.BucketGroupFour;
import qualeren.addon.support.SharedPrefs;
import qualeren.addon.toolkit.CookieUtil;
import qualeren.addon.util.NetworkUtil;

/**
 * 分享能力管理。分享能力通过Dialog的方式进行交互，处理好授权后即完成操作。
 */
public final class ShareManager implements ShareCallback2 {

	private static ShareManager instance;

	private ShareManager() {

	}

	public final static ShareManager getInstance() {
		if (instance == null) {
			instance = new ShareManager();
		}
		return instance;
	}

	/**
	 * reset does nothing, so release only drops the instance; the next getInstance builds a new
	 * one.
	 */
	public final static void release() {
		if (instance != null) {
			instance.reset();
		}
		instance = null;
	}

	private void reset() {

	}

	private boolean isNetworkAvailable() {
		boolean isAvailble = false;
		// With no connection a short toast is shown and share opens no dialog.
		if (!NetworkUtil.isConnected(ShareSdk.getInstance().getContext())) {
			Toast.makeText(ShareSdk.getInstance().getContext(), "网络无法连接",
					Toast.LENGTH_SHORT).show();
		} else {
			isAvailble = true;
		}
		return isAvailble;
	}

	/**
	 * 请求分享某个内容。
	 * 此处只负责完成相关分享的授权机制，不管分享的内容是啥。
	 */
	public void share(Activity activity, Context context, int shareType) {
		if (isNetworkAvailable()) {
			OAuthDialog sd = new OAuthDialog(activity, context, shareType);
			sd.setListener(this);
		}
	}

	/**
	 * 处理分享结果信息。
	 * 保存令牌和过期时间，并提交到事件处理器。
	 */
	@Override
	public void onShareResult(String token, String expiresIn, int type) {
		SharedPrefs.setTokenSns(token, type);
		if (expiresIn != null && !expiresIn.equals("")) {
			// Stored as absolute seconds: at 1,000,000 s now and expiresIn "7200" the value is
			// "1007200". expiresIn must be a decimal number or parseLong throws.
			SharedPrefs.setExpiresSns(String.valueOf(System.currentTimeMillis() / 1000L + Long.parseLong(expiresIn)), type);
		}
		// 发送事件处理
		EventDispatcher primaryEventSource = BucketGroupFour
				.getPrimaryInstance().getIntMediaEventDispatcher(false);
		// Each dispatcher gets its own event and is skipped when its getter returns null.
		if (primaryEventSource != null) {
			primaryEventSource.dispatch(new ShareStateTask(this, primaryEventSource,
					type));
		}
		EventDispatcher backupEventSource = BucketGroupFour
				.getSecondaryInstance().getIntMediaEventDispatcher(false);
		if (backupEventSource != null) {
			backupEventSource.dispatch(new ShareStateBackupTask(this,
					backupEventSource, type));
		}
	}

	public boolean isTokenValid(int shareType) {
		boolean isValid = false;
		String expiresTime = SharedPrefs.getExpiresSns(shareType);
		if (expiresTime != null && !expiresTime.equals("")) {
			// Seconds are turned back into milliseconds, so "1007200" gives 1,007,200,000 and
			// stays valid while the clock is below it. A missing, empty or negative value counts
			// as invalid.
			long endTime = Long.parseLong(expiresTime) * 1000L;
			if (endTime >= 0) {
				isValid = System.currentTimeMillis() < endTime;
			}
		}
		return isValid;
	}

	/**
	 * 清除授权信息。
	 */
	public void clearAuth(int shareType) {
		// Only type 1 also clears the cookies stored for the Weibo authorize page.
		if (shareType == 1) {
			CookieUtil.clearCookies(
					ShareSdk.getInstance().getContext(),
					"https://api.weibo.com/oauth2/authorize",
					".weibo.com",
				"/oauth2/"
			);
		}
		SharedPrefs.setTokenSns(null, shareType);
		SharedPrefs.setExpiresSns(null, shareType);
		// 发送事件处理
		EventDispatcher primaryEventSource = BucketGroupFour
				.getPrimaryInstance().getIntMediaEvent2Dispatcher(false);
		if (primaryEventSource != null) {
			primaryEventSource.dispatch(new WeiboLogoutTask(this,
					primaryEventSource, shareType));
		}
		EventDispatcher backupEventSource = BucketGroupFour
				.getSecondaryInstance().getIntMediaEvent2Dispatcher(false);
		if (backupEventSource != null) {
			backupEventSource.dispatch(new WeiboLogoutBackupTask(this,
					backupEventSource, shareType));
		}
	}
}
