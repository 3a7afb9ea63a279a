/*
 * Copies one asset from an AssetManager to a file path, keeping or replacing an existing target,
 * and deletes the partial target when writing fails.
 */
package qualeren.addon.resource;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetCopier {

	private static final String TAG = AssetCopier.class.getName();
	private AssetManager assetManager;
	
	public AssetCopier(AssetManager assets){
		this.assetManager = assets;
	}
	
	public void copyAsset(String from,String to,boolean overlay){
        InputStream fromFile;
        try {
			// If the asset cannot be opened, the method returns before anything on disk is
			// touched.
			fromFile = assetManager.open(from);
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
        File toFile = new File(to);
        // With overlay false an existing file is kept and the copy skipped; with overlay true it
        // is deleted and written again.
        if(toFile.exists()){
        	if(overlay){
        		toFile.delete();
        	}else{
        		closeQuietly(fromFile);
        		return;
        	}
        }
        Log.d(TAG, "copy "+from+" to "+to);
        FileOutputStream  toStream = null;
        try {
        	toFile.createNewFile();
        	// The file is made executable and readable for all users, not only the owner, because
        	// ownerOnly is false.
        	toFile.setExecutable(true, false);
            toFile.setReadable(true, false);
        	toStream = new FileOutputStream(toFile);
        	   //write to the file  
            byte[] buffer = new byte[4096];
            int byteCount;  
            while ((byteCount = fromFile.read(buffer)) > 0) {  
            	toStream.write(buffer, 0, byteCount);  
            }  
            // On success both streams are closed and the method returns before the cleanup below.
            fromFile.close();
            toStream.close();
            return;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only after an exception: both streams are closed, toStream possibly
        // still null, and the incomplete target is removed.
        closeQuietly(fromFile);
        closeQuietly(toStream);
        toFile.delete();
	}

	private static void closeQuietly(Closeable c){
		if(c == null){
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
