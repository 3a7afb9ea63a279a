/*
 * Lazily created singleton that keeps the app and host contexts and installs resources according
 * to the version numbers in a setup bundle. attach and the listener setters are empty, so only
 * setup and getPlatformName have any effect. getPlatformName returns null until setup has run.
 */
package qualeren.addon.media;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import qualeren.addon.resource.ResourceSetup;

public class MediaConfig {
	private static MediaConfig instance;
	private Context hostContext, appContext;
	private String platformName;
	private static final String TAG = MediaConfig.class.getName();
	
	
	private MediaConfig() {
		
	}	
	
	public static MediaConfig getInstance()
	{
		if (instance==null)
		{
			instance = new MediaConfig();
		}
		return instance;
	}
	
	public void setup(Context  appContext,
	    Context hostContext, Bundle data)
	{
		Log.d(TAG, "SDKMedia setup begin");
		this.appContext = appContext;
		this.hostContext = hostContext;
		platformName = "shareplus";
		Log.d(TAG, data.toString());
		// The bundle must not be null; a missing newVersion reads as false and a missing
		// sdkversion as 0.
		boolean useLocalVersion = data.getBoolean("newVersion");
		int version = data.getInt("sdkversion");
		Log.d(TAG, "sdkVersion:" +version);
		// Version below 5 runs all three resource steps, 5 to 7 skips the first, and 8 or above
		// runs only setupResources2.
		if (version < 5) ResourceSetup.setupResources(this.appContext, this.hostContext, useLocalVersion);
		ResourceSetup.setupResources2(this.appContext, this.hostContext, useLocalVersion);
		if (version < 8) ResourceSetup.setupCommonResources(this.appContext, this.hostContext, useLocalVersion);
		Log.d(TAG, "SDKMedia setup end");
		
	}
	public void attach(Object target) 
    {
		
	}
	public  void setSourceListener(SourceListener listener)
	{
		
	}
	public  void setFrameListener(FrameListener listener)
	{
		
	}
	public  void setEventListener(EventListener listener)
	{
		
	}
	public String getPlatformName()
	{
		return platformName;
	}
}
