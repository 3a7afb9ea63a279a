package net.qualeren.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for the host app's container activity (net.qualeren.sdk.ContainerActivity), in which
 * the add-on's screens open. It starts the screen named in the extra __target_activity_class__
 * with the same extras, and gives that screen's window the flags and orientation in the extras:
 * window_flag_array (each added), window_flag under window_mask, orientation.
 */
public class ContainerActivity extends Activity {

	public static final String EXTRA_TARGET = "__target_activity_class__";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent in = getIntent();
		String target = in.getStringExtra(EXTRA_TARGET);
		if (target == null) {
			finish();
			return;
		}
		getApplication().registerActivityLifecycleCallbacks(new WindowExtras(target, in.getExtras()));
		Intent out = new Intent(in);
		out.setClassName(this, target);
		startActivity(out);
		finish();
	}

	/** Applies the window extras to the first screen of the target class that is created. */
	static final class WindowExtras implements Application.ActivityLifecycleCallbacks {
		private final String target;
		private final Bundle extras;

		WindowExtras(String target, Bundle extras) {
			this.target = target;
			this.extras = extras;
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			if (!activity.getClass().getName().equals(target)) return;
			activity.getApplication().unregisterActivityLifecycleCallbacks(this);
			int[] flags = extras.getIntArray("window_flag_array");
			if (flags != null) {
				for (int flag : flags) activity.getWindow().addFlags(flag);
			}
			if (extras.containsKey("window_flag")) {
				activity.getWindow().setFlags(extras.getInt("window_flag"), extras.getInt("window_mask"));
			}
			if (extras.containsKey("orientation")) {
				activity.setRequestedOrientation(extras.getInt("orientation"));
			}
		}

		@Override public void onActivityStarted(Activity activity) { }
		@Override public void onActivityResumed(Activity activity) { }
		@Override public void onActivityPaused(Activity activity) { }
		@Override public void onActivityStopped(Activity activity) { }
		@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
		@Override public void onActivityDestroyed(Activity activity) { }
	}
}
