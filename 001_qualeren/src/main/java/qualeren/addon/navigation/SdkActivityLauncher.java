/*
 * Three static launchers build an explicit intent for a class in the caller's own package, start
 * it, and then turn off the transition animation.
 */
package qualeren.addon.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 按类名在宿主包内启动SDK窗体，带 sdk_activity 标记且不使用切换动画.
 */
public class SdkActivityLauncher {
	
	public static final void startSdkActivity(Activity me,
			String activityClassName) {
		Intent intent = new Intent();
		intent.setClassName(me.getPackageName(), activityClassName);
		intent.putExtra("sdk_activity", true);
		
		me.startActivity(intent);
		// This only affects the transition if it comes right after startActivity.
		me.overridePendingTransition(0, 0);
	}


	public static final void startSdkActivityWithExtras(Activity me,
			String activityClassName, Bundle data) {
		Intent intent = new Intent();
		intent.setClassName(me.getPackageName(), activityClassName);
		intent.putExtras(data);
		// Put after putExtras, so an sdk_activity value in the caller's bundle is always replaced
		// with true.
		intent.putExtra("sdk_activity", true);
		
		me.startActivity(intent);
		me.overridePendingTransition(0, 0);
	}


	public static final void startSdkActivityForResult(Activity me,
			String activityClassName, Bundle bundle, int requestCode) {
		Intent intent = new Intent();
		intent.setClassName(me.getPackageName(), activityClassName);
		// Unlike startSdkActivityWithExtras, this one accepts a null bundle.
		if (bundle != null) {
			intent.putExtras(bundle);
		}

		intent.putExtra("sdk_activity", true);

		me.startActivityForResult(intent, requestCode);
		me.overridePendingTransition(0, 0);
	}

}
