/*
 * Reacts to login-state reports only while the edit screen is waiting for a login. On channel 1,
 * any of the states 266, 267 or 268 restarts the wait and triggers another login, and every other
 * state ends the wait with a toast. On other channels 268 sets state 3; 267 and 266 open the login
 * screen for a result, each with its own message resource; other states show the toast.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import net.qualeren.addon.R;

class BaseEditeLoginStateListener extends qualeren.addon.callback2.ReadyIntEvent {

	BaseEditeLoginStateListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReadyInt(int loginState) {
		if (((BaseEditeActivity) activity).waitingLogin) {
			if (qualeren.addon.bootstrap.SdkHost.getChannel() == 1) {
				if (loginState == 268 || loginState == 267 || loginState == 266) {
					activity.startLoginWait();
					((BaseEditeActivity) activity).waitingLogin = true;
					qualeren.addon.account.AccountManager.getInstance().login(qualeren.addon.account.ShareSdk.getInstance().getContext());
				} else {
					activity.stopLoginWait();
					activity.tipToast.showMessage(R.string.aipaipublisher_tips_unlogin, 2000);
					((BaseEditeActivity) activity).waitingLogin = false;
				}
			} else {
				if (loginState == 268) {
					activity.stopLoginWait();
					((BaseEditeActivity) activity).waitingLogin = false;
					activity.setState(3);
				} else if (loginState == 267) {
					activity.stopLoginWait();
					((BaseEditeActivity) activity).waitingLogin = false;
					// Besides its message resource, the login screen gets the stored "b"
					// preference as stringBid when one exists, as the login click handler does.
					Bundle extras = new Bundle();
					extras.putInt("msg", R.string.login_msg_imsi);
					String bid = new qualeren.addon.prefs.PrefStore().get("b");
					if (bid != null) {
						extras.putString("stringBid", bid);
					}
					qualeren.addon.gesture.ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), extras,
							1);
				} else if (loginState == 266) {
					activity.stopLoginWait();
					((BaseEditeActivity) activity).waitingLogin = false;
					Bundle extras = new Bundle();
					extras.putInt("msg", R.string.login_msg_other);
					String bid = new qualeren.addon.prefs.PrefStore().get("b");
					if (bid != null) {
						extras.putString("stringBid", bid);
					}
					qualeren.addon.gesture.ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), extras,
							1);
				} else {
					activity.stopLoginWait();
					activity.tipToast.showMessage(R.string.aipaipublisher_tips_unlogin, 2000);
					((BaseEditeActivity) activity).waitingLogin = false;
				}
			}
		}
	}

	final BaseEditeActivity activity;

}
