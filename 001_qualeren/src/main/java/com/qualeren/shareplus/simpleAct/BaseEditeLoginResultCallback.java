/*
 * Reacts to a login result code while the edit activity is waiting to share after login. On
 * channel 1, codes 266 to 268 retry login with the locker still shown. On other channels, code 268
 * shows an alert and codes 267 and 266 reopen the login page with different messages. Any other
 * code hides the locker, shows the not-logged-in tip and stops waiting.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import net.qualeren.addon.R;
import qualeren.addon.callback.LoginResultCallback;
import qualeren.addon.prefs.PrefStore;
import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.launch.ActivityLauncher;

class BaseEditeLoginResultCallback extends LoginResultCallback {
	final BaseEditeActivity activity;

	BaseEditeLoginResultCallback(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onInt(int errorType) {
		// Results that arrive when no share is waiting are ignored.
		if(activity.waitingLoginShare) {

			if(SdkHost.getChannel() == 1){
				if(errorType == 268
						|| errorType == 267
						|| errorType == 266){
					activity.showLocker();
					// Left true so the result of this new login attempt is handled by this same
					// branch again.
					activity.waitingLoginShare = true;
					AppCore.getInstance().login(ShareSession.getInstance().getContext(), null);
				}
				else {
					activity.hideLocker();
					activity.redTips.show(R.string.aipaipublisher_tips_unlogin, 2000);
					activity.waitingLoginShare = false;
				}
			}
			else {

				if (errorType == 268) {
					activity.hideLocker();
					activity.waitingLoginShare = false;
					activity.showAlert(3);
				} else if (errorType == 267) {
					// go to the login page again
					activity.hideLocker();
					activity.waitingLoginShare = false;
					Bundle bundle = new Bundle();
					bundle.putInt("msg", R.string.login_msg_imsi);
					// The stored "b" value is passed as "stringBid" only when present, so
					// LoginActivity may receive no bid at all.
					String bid = new PrefStore().get("b");
					if (bid != null) {
						bundle.putString("stringBid", bid);
					}
					// Started for a result with request code 1.
					ActivityLauncher.launchActivityForResult(activity,
							LoginActivity.class.getName(), bundle, 1);
				} else if (errorType == 266) {
					// go to the login page again
					activity.hideLocker();
					activity.waitingLoginShare = false;
					Bundle bundle = new Bundle();
					bundle.putInt("msg", R.string.login_msg_other);
					String bid = new PrefStore().get("b");
					if (bid != null) {
						bundle.putString("stringBid", bid);
					}
					ActivityLauncher.launchActivityForResult(activity,
							LoginActivity.class.getName(), bundle, 1);
				} else {
					activity.hideLocker();
					activity.redTips.show(R.string.aipaipublisher_tips_unlogin, 2000);
					activity.waitingLoginShare = false;
				}
			}
		}
	}
	
}
