package net.qualeren.addon;

import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Hands a Bundle to an object of the host, which comes from another class loader: its
 * onCallback(Bundle) method is called by reflection.
 */
public class CallbackProxy {
	private static final String TAG = CallbackProxy.class.getName();

	private Object target;

	public CallbackProxy(Object target) {
		this.target = target;
	}

	public void deliver(Bundle bundle) {
		try {
			Method method = ReflectionUtils.findMethod(target.getClass(), "onCallback", Bundle.class);
			method.setAccessible(true);
			method.invoke(target, bundle);
		} catch (Exception e) {
			Log.e(TAG, "deliver to " + target + " failed", e);
		}
	}
}
