/*
 * Routes calls from a host into the add-on. The initialize overloads store the application
 * context, then set up AddonCore and AddonController. attachActivity and detachActivity pass the
 * current activity through to AddonController. invoke reads an integer "__function_code__" from
 * the intent extras and sends each known code to AddonController, MediaPlusNotifier or
 * ActionListenerRegistry; unlisted codes do nothing. Code 83 unpacks a generic message for
 * postMessage.
 */
package net.qualeren.addon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import qualeren.addon.core.ActionListenerRegistry;
import qualeren.addon.core.AddonCore;
import qualeren.addon.mediaplus.MediaPlusNotifier;
import qualeren.addon.ui.AddonController;

public class Dispatcher extends BaseDispatcher {
	private static String TAG = Dispatcher.class.getName();

	private static Dispatcher instance = null;

	private Context appContext;

	/**
	 * Only logs the message unless arg1 is 73; then arg2 of 1 marks the device supported and any
	 * other arg2, such as 0 or 2, marks it unsupported.
	 */
	private void postMessage(int what, int arg1, int arg2, String ext) {
		Log.d(TAG, "post messsage to addon what: " + what + ", arg1: " + arg1 + ", arg2: " + arg2 + ", ext: " + ext);

		// arg1 73 carries the device-supported flag in arg2
		if (arg1 == 73) {
			boolean supported = arg2 == 1;
			AddonController.setDeviceSupported(supported);
		}
	}

	public void attachActivity(Activity activity) {
		AddonController.attachActivity(activity);
	}

	public void detachActivity() {
		AddonController.detachActivity();
	}

	@Override
	public void finalize() {
		// Releases the controller when the garbage collector finalizes this dispatcher.
		AddonController.release();
	}

	public Class getActivityClass(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// A missing code reads as 0, and every code, 0 included, resolves to MainActivity.
		int code = bundle.getInt("__activity_code__");

		switch (code) {
			default:
				return MainActivity.class;
		}
	}

	public void initialize(Activity activity, Context context, Bundle bundle) {
		// The cast picks the Context overload, so the activity becomes the context and the second
		// argument becomes the application context.
		initialize((Context) activity, context, bundle);
	}

	public void initialize(Context context, Context appContext, Bundle bundle) {
		// Passes a null class loader on to AddonController.
		initialize(null, context, appContext, bundle);
	}

	public void initialize(ClassLoader classLoader, Context context, Context appContext, Bundle bundle) {
		// Stored before either initialize call, and AddonCore is set up before AddonController.
		this.appContext = appContext;

		AddonCore.getInstance().initialize(context, this.appContext, bundle);
		AddonController.initialize(classLoader, appContext, context, bundle);
	}

	public void invoke(Context context, Intent intent, Object callback) {
		Bundle bundle = intent.getExtras();
		// A missing code reads as 0, which matches no case, so the call does nothing.
		int code = bundle.getInt("__function_code__");
		Log.d(TAG, "code=" + code);

		switch (code) {
			case 1: {
				Log.d(TAG, "FUNCTION_LOGIN");

				Bundle callbackBundle = new Bundle();
				// Login answers at once with result 7; with a null callback, nothing is delivered.
				callbackBundle.putInt("result", 7);
				if (callback != null) {
					new CallbackProxy(callback).deliver(callbackBundle);
				}
				break;
			}
			case 65: {
				Log.d(TAG, "ACTION_SHOW_TOOLBAR");
				AddonController.showToolbar();
				break;
			}
			case 66: {
				Log.d(TAG, "ACTION_HIDE_TOOLBAR");
				AddonController.hideToolbar();
				break;
			}
			case 67: {
				Log.d(TAG, "ACTION_SHOW_VIDEO_STORE");
				AddonController.showVideoStore();
				break;
			}
			case 68: {
				Log.d(TAG, "ACTION_MEDIAPLUS_NOTIFY");
				MediaPlusNotifier.getInstance().handleNotification(bundle);
				break;
			}
			case 69: {
				Log.d(TAG, "ACTION_REGISTER_MEDIAPLUS_ACTION_LISTENER");
				ActionListenerRegistry.getInstance().register(callback);
				break;
			}
			case 71: {
				String path = bundle.getString("path");
				Log.d(TAG, "delete video " + path);
				AddonController.deleteVideo(path);
				break;
			}
			case 73: {
				// Defaults to false when the key is absent; this has the same effect as a code 83
				// message whose arg1 is 73.
				boolean supported = bundle.getBoolean("device-supported", false);
				Log.d(TAG, "device-supported=" + supported);
				AddonController.setDeviceSupported(supported);
				break;
			}
			case 80: {
				String path = bundle.getString("path");
				Log.d(TAG, "playback video " + path);
				AddonController.playbackVideo(path);
				break;
			}
			case 81: {
				String path = bundle.getString("path");
				Log.d(TAG, "fast share video " + path);
				AddonController.fastShareVideo(path);
				break;
			}
			case 82: {
				Log.d(TAG, "show player club");
				AddonController.showPlayerClub();
				break;
			}
			case 85: {
				// Defaults to true, but the value is only logged.
				boolean enabled = bundle.getBoolean("toolbar-enabled", true);
				Log.d(TAG, "toolbarEnabled: " + enabled);

				break;
			}
			case 83: {
				// Absent ints read as 0 and an absent "ext" as null.
				int what = bundle.getInt("what");
				int arg1 = bundle.getInt("arg1");
				int arg2 = bundle.getInt("arg2");
				String ext = bundle.getString("ext");

				postMessage(what, arg1, arg2, ext);
				break;
			}
			case 84: {
				Log.d(TAG, "show welfare center");
				AddonController.showWelfareCenter();
				break;
			}
		}
	}

	public void terminate() {
	}
}
