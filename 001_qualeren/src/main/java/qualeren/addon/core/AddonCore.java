package qualeren.addon.core;

import android.content.Context;
import android.os.Bundle;

import qualeren.addon.media.MediaConfig;

/**
 * The add-on's core set-up when the host loads it: the media component's resources.
 */
public class AddonCore {
	private static AddonCore instance;

	public static AddonCore getInstance() {
		if (instance == null) {
			instance = new AddonCore();
		}
		return instance;
	}

	/**
	 * @param context the host's context, whose files dir gets the resources
	 * @param appContext the add-on's package context, whose assets hold them
	 */
	public void initialize(Context context, Context appContext, Bundle bundle) {
		MediaConfig.getInstance().setup(context, appContext, bundle);
	}
}
