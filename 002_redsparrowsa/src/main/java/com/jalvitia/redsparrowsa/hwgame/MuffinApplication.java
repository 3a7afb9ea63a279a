/*
 * Application subclass whose startup only runs the default Android initialization.
 */
package com.jalvitia.redsparrowsa.hwgame;

import android.app.Application;

public class MuffinApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
