/*
 * Starts an activity of the caller's own package by class name, sets the boolean extra
 * sdk_activity to true and turns off the transition animation. The three methods differ only in
 * whether a Bundle of extras is added and whether a result is requested.
 */
package qualeren.addon.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher
{
  public static final void launchActivity(Activity source, String className)
  {
      Intent intent = new Intent();
      intent.setClassName(source.getPackageName(), className);
      intent.putExtra("sdk_activity", true);
      source.startActivity(intent);
      source.overridePendingTransition(0, 0);
  }

  public static final void launchActivityWithExtras(Activity source, String className, Bundle extras)
  {
      Intent intent = new Intent();
      intent.setClassName(source.getPackageName(), className);
      intent.putExtras(extras);
      // Because it is set after the Bundle, this flag replaces any sdk_activity value the extras
      // carry.
      intent.putExtra("sdk_activity", true);
      source.startActivity(intent);
      source.overridePendingTransition(0, 0);
  }

  public static final void launchActivityForResult(Activity source, String className, Bundle extras, int requestCode)
  {
      Intent intent = new Intent();
      intent.setClassName(source.getPackageName(), className);
      if (extras != null)
      {
          intent.putExtras(extras);
      }
      intent.putExtra("sdk_activity", true);
      source.startActivityForResult(intent, requestCode);
      source.overridePendingTransition(0, 0);
  }
}
