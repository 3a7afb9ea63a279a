/*
 * Context wrapper that reports the package name and Resources given to setPackageInfo in place of
 * the base context's own; every other call goes to the wrapped context.
 */
package net.qualeren.addon;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class PluginContext extends ContextWrapper {

	private String packageName;
	/**
	 * Until setPackageInfo runs, both getters return null.
	 */
	private Resources resources = null;

	public PluginContext(Context base) {
		super(base);
	}

	public void setPackageInfo(String packageName, Resources resources) {
		this.packageName = packageName;
		this.resources = resources;
	}
	
	@Override
	public String getPackageName() {
		return this.packageName;
	}
	
	@Override
	public Resources getResources() {
		return resources;
	}
	
	

}
