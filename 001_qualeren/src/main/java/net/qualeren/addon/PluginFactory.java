/*
 * Builds package contexts: createPackageContext wraps the parent in a PluginContext and installs
 * the given package name and Resources, so lookups through the result use them.
 */
package net.qualeren.addon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class PluginFactory {
	
	public Activity createActivity(Context pluginContext, Intent intent, Activity defaultValue) {
		return null;
	}

	public Context createPackageContext(Context parentContext, String packageName, Resources packageResources) {
		PluginContext context = new PluginContext(parentContext);
		context.setPackageInfo(packageName, packageResources);
		
		return context;
	}


}
