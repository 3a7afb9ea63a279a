/*
 * A single lazily made instance keeps the class name it last reported, and a static Watcher on one
 * Application forwards each activity resume to it. The Watcher acts only on resumes; its other
 * lifecycle callbacks do nothing.
 */
package qualeren.addon.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.callback.CallbackOwner;

/**
 * Tells its callbacks which activity came to the front: each time another activity than the
 * last one reported is resumed, they get an event whose data is its class name. start begins
 * watching the application's activities, stop ends it.
 */
public final class FrontAppSwitchDispatcher extends CallbackHost {

	private static FrontAppSwitchDispatcher instance;
	private static Application watched;
	/**
	 * Non-null exactly while watching: a second start, even with another Application, keeps the
	 * first registration.
	 */
	private static Watcher watcher;

	/**
	 * Null before the first resume and after stop.
	 */
	private String front;

	private FrontAppSwitchDispatcher() {
	}

	public static FrontAppSwitchDispatcher getInstance() {
		if (instance == null) {
			instance = new FrontAppSwitchDispatcher();
		}
		return instance;
	}

	public static void start(Application application) {
		if (watcher != null) return;
		watched = application;
		watcher = new Watcher();
		application.registerActivityLifecycleCallbacks(watcher);
	}

	public static void stop() {
		if (watcher == null) return;
		watched.unregisterActivityLifecycleCallbacks(watcher);
		watched = null;
		watcher = null;
		// Clearing the name makes the first resume after a later start report even the same
		// activity again.
		getInstance().front = null;
	}

	final void onResumed(Activity activity) {
		String name = activity.getClass().getName();
		// Resuming A, A, B, A gives three events: A, B, A.
		if (name.equals(front)) return;
		front = name;
		dispatch(new FrontSwitch(this, name));
	}

	static final class FrontSwitch extends AbstractCallback {
		FrontSwitch(CallbackOwner owner, String activityName) {
			super(owner, activityName);
		}
	}

	static final class Watcher implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityResumed(Activity activity) {
			// Goes through getInstance, so the instance exists even if no one asked for it yet.
			getInstance().onResumed(activity);
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}
}
