/*
 * Derives app directories from a Context and creates a per-platform subdirectory of the files
 * directory, named by MediaConfig's platform name.
 */
package qualeren.addon.resource;

import android.content.Context;

import qualeren.addon.media.MediaConfig;

import java.io.File;
import java.io.IOException;

public class PathResolver {

	private String filesPath = "";
	private String cachePath = "";
	private String libPath = "";
	
	public PathResolver(Context context){
		initPaths(context);
	}
	
	private void initPaths(Context context) {
		setFilesPath(context.getApplicationContext().getFilesDir().getAbsolutePath());
		setCachePath(context.getApplicationContext().getCacheDir().getAbsolutePath());
		// libPath becomes the canonical form of files/../lib and stays empty if canonicalisation
		// throws.
		resolveLibPath(this.filesPath+"/../lib");
	}
	
	private void setFilesPath(String path) {
		filesPath = path;
	}
	
	private void setCachePath(String path) {
		cachePath = path;
		File f = new File(cachePath);
		if(!f.exists()){
			f.mkdir();
		}
	}
	
	private void resolveLibPath(String path) {
		File f = new File(path);
		try {
			libPath = f.getCanonicalPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same result as createVersionDir, which it simply calls.
	 */
	public String getVersionDir(){
		return createVersionDir();
	}
	
	/**
	 * Returns files/<platform name>; on first creation the directory is made owner-writable and
	 * executable by all, and the path is returned even if mkdir fails.
	 */
	public String createVersionDir(){
		String version = MediaConfig.getInstance().getPlatformName();
		String path = filesPath+"/"+version;
		File f = new File(path);
		if(!f.exists()){
			f.mkdir();
			f.setWritable(true, true);
			f.setExecutable(true, false);
		}
		return path;
	}
}
