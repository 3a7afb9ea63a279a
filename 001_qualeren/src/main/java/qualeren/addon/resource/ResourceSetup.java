/*
 * Installs native resources by copying named assets from a second context's AssetManager into the
 * platform directory of the first context's files area, one AssetCopier call per file. Each of the
 * three entry points copies a fixed list from the asset folder named by MediaConfig's platform
 * name. setupResources needs SDK 9 or newer, setupResources2 needs SDK 21 or newer, and
 * setupCommonResources runs on any version.
 */
package qualeren.addon.resource;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import qualeren.addon.media.MediaConfig;

public class ResourceSetup {

	private static final String TAG = ResourceSetup.class.getName();
    /**
     * Assets are read from remote while the target directory comes from context; overlay decides
     * whether existing files are replaced.
     */
    public static void setupResources(Context context,Context remote,boolean overlay){
    	if(Build.VERSION.SDK_INT < 9){
    		Log.e(TAG, "android version: "+Build.VERSION.SDK_INT+" not supported");
    		return;
    	}
    	PathResolver resolver = new PathResolver(context);

    	AssetCopier assetCopier = new AssetCopier(remote.getAssets());
        Log.d(TAG, "overlay = "+overlay);
        String[] fileList = {"qtfs",
        		"libmediaplus.so",
    			"libmediaplus21.so",
        		"libscreenrecord_21.so",
        		"libscreenrecord_22.so",
        		"libomxcodec19Plus.so",
        		"libomxcodec15Plus.so",
        		"top_logo.png",
                "bottom_logo.png",
                "libomxcodec.so",
                "libformat.so",
                "conv_paidashi",
                "whitelist2.json"};
        
        String platformName = MediaConfig.getInstance().getPlatformName();
        for(String name : fileList){
        	// getVersionDir runs once per file and creates the directory only when it is missing;
        	// a failed copy prints a stack trace inside AssetCopier and the loop goes on.
        	assetCopier.copyAsset(platformName+"/"+name, resolver.getVersionDir()+"/"+name,overlay);
        }
    }
    
    public static void setupResources2(Context context,Context remote,boolean overlay){
    	Log.d(TAG, "setupResources2 android version: "+Build.VERSION.SDK_INT);
    	// SDK 20 and below are rejected, so only 21 and newer continue.
    	if(Build.VERSION.SDK_INT <= 20){
    		Log.e(TAG, "android version: "+Build.VERSION.SDK_INT+" not supported setupResources2");
    		return;
    	}
    	PathResolver resolver = new PathResolver(context);

    	AssetCopier assetCopier = new AssetCopier(remote.getAssets());
        Log.d(TAG, "overlay = "+overlay);
        String[] fileList = {
        		"convx_paidashi",
                "qtfsx",
                };
        
        String platformName = MediaConfig.getInstance().getPlatformName();
        for(String name : fileList){
        	assetCopier.copyAsset(platformName+"/"+name, resolver.getVersionDir()+"/"+name,overlay);
        }
    }
    
    public static void setupCommonResources(Context context,Context remote,boolean overlay){
    	PathResolver resolver = new PathResolver(context);

    	AssetCopier assetCopier = new AssetCopier(remote.getAssets());
        Log.d(TAG, "overlay = "+overlay);
        // Both names are also in setupResources' list and map to the same source and target paths.
        String[] fileList = {
                "libformat.so",
                "conv_paidashi",
                };
        
        String platformName = MediaConfig.getInstance().getPlatformName();
        for(String name : fileList){
        	assetCopier.copyAsset(platformName+"/"+name, resolver.getVersionDir()+"/"+name,overlay);
        }
    }
}
