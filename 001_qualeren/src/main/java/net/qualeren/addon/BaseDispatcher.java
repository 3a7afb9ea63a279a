package net.qualeren.addon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The plug-in surface a host loads: it hands the add-on its contexts, the game activity and the
 * function calls.
 */
public abstract class BaseDispatcher {

	public abstract void attachActivity(Activity activity);

	public abstract void detachActivity();

	public abstract Class getActivityClass(Context context, Intent intent);

	public abstract void initialize(Activity activity, Context context, Bundle bundle);

	public abstract void initialize(Context context, Context appContext, Bundle bundle);

	public abstract void initialize(ClassLoader classLoader, Context context, Context appContext, Bundle bundle);

	public abstract void invoke(Context context, Intent intent, Object callback);

	public abstract void terminate();
}
