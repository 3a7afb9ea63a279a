/*
 * Keeps one shared configuration object that stores the application and plugin Android contexts.
 * init saves both and passes them, together with the storage flag, to AddonEnvironment.init in the
 * same call.
 */
package qualeren.addon.camera;

import android.content.Context;

import qualeren.addon.util.AddonEnvironment;

public class AddonConfig {
    private static AddonConfig instance;
    private Context appContext;
    private Context hostContext;

    private AddonConfig() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AddonConfig getInstance() {
        if (instance == null) {
            instance = new AddonConfig();
        }

        return instance;
    }

    public void init(Context appContext, Context pluginContext, boolean useAppStorage) {
        this.appContext = appContext;
        this.hostContext = pluginContext;
        AddonEnvironment.init(this.appContext, this.hostContext, useAppStorage);
    }

    public void setStatusListener(StatusListener listener) {

    }

    public void setPreviewListener(PreviewListener listener) {

    }

    public void setResultListener(ResultListener listener) {

    }
}
