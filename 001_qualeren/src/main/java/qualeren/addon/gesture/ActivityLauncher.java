/*
 * Starts activities of the caller's own package by class name. Each launch intent carries the
 * boolean extra sdk_activity set to true, and the transition animation is turned off right after
 * the start call.
 */
package qualeren.addon.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity launcher.
 */
public class ActivityLauncher {

   /**
     * Launch activity
     * 
     * @param activity
     *            the activity to start from
     * @param className
     *            class name of the activity to launch
     */
    public final static void startActivity(final Activity activity, String className) {
        // The component is looked up inside the caller's package, so className must be the full
        // name of an activity declared in that package.
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), className);
        intent.putExtra("sdk_activity", true);
        activity.startActivity(intent);
        // Zero for both animation resources means no enter or exit animation; it must follow the
        // start call to apply to it.
        activity.overridePendingTransition(0, 0);
    }

    public final static void startActivityWithExtras(final Activity activity, String className, Bundle extras) {
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), className);
        // The caller's extras go in before the flag, so any sdk_activity value in the bundle is
        // overwritten with true.
        intent.putExtras(extras);
        intent.putExtra("sdk_activity", true);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public final static void startActivityForResultWithExtras(final Activity activity, String className, Bundle extras,
            int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), className);
        // Unlike startActivityWithExtras, a null bundle is allowed here and simply skipped.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("sdk_activity", true);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }

}
