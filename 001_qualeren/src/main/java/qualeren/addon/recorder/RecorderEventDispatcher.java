/*
 * Routes event bundles to registered listeners. dispatchEvent reads an integer "what" code plus
 * "arg1", "arg2" and the string "ext", then calls at most one listener for the matching code. One
 * process-wide instance holds one listener per event kind. Each setter replaces the previous
 * listener, and an event arriving with no listener set is dropped.
 */
package qualeren.addon.recorder;

import android.os.Bundle;
import android.util.Log;

public class RecorderEventDispatcher {

	
	private static final String TAG = RecorderEventDispatcher.class.getName();
	private static RecorderEventDispatcher instance = null;
	
	private StartListener startListener;
	private StopListener stopListener;
	private ProgressListener progressListener;
	private FileSavedListener fileSavedListener;
	private VideoQualityListener qualityListener;
	private ErrorListener errorListener;
	private UploadListener uploadListener;

	private RecorderEventDispatcher() {
	}

	/**
	 * The instance is created on the first call and returned on every later one; nothing resets
	 * it, so registered listeners persist.
	 */
	public static RecorderEventDispatcher getInstance() {
		if (instance == null) {
			instance = new RecorderEventDispatcher();
		}
		return instance;
	}
		
	public void dispatchEvent(Bundle bundle){
        // Missing ints default to 0, which matches no case, so a bundle without "what" does
        // nothing; ext is null when absent.
        int what = bundle.getInt("what", 0);
        int arg1 = bundle.getInt("arg1", 0);
        int arg2 = bundle.getInt("arg2", 0);
        String ext = bundle.getString("ext");
        Log.d(TAG, "notify what = " + what);
        // event codes sent by the native media component
        switch(what){
	        // Error and file-saved events pass arg1 and arg2 in the duration and fileSize
	        // positions and ext as the error text or file path.
	        case 97:
	        	if(errorListener != null){
	        		errorListener.onError(arg1, arg2, ext);
	        	}
	        	break;
	        case 98:
	        	if(fileSavedListener != null){
	        		fileSavedListener.onFileSaved(arg1, arg2, ext);
	        	}
	        	break;
	        case 99:
	        	if(startListener != null){
	        		startListener.onStarted();
	        	}
	        	break;
	        case 100:
	        	if(stopListener != null){
	        		stopListener.onStopped();
	        	}
	        	break;
	        case 101:
	        	if(qualityListener != null){
	        		qualityListener.onQualityChanged(arg1);
	        	}
	        	break;
	        // The upload listener gets only ext and the progress listener only arg1; codes outside
	        // these seven cases are ignored.
	        case 113:
	        	if(uploadListener != null){
	        		uploadListener.onUploaded(ext);
	        	}
	        	break;
	        case 114:
	        	if(progressListener != null){
	        		progressListener.onProgress(arg1);
	        	}
	        	break;
        }
	}
	
	public void setQualityListener(VideoQualityListener listener){
		this.qualityListener = listener;
	}
	
	public void setProgressListener(ProgressListener listener){
		this.progressListener = listener;
	}
	
	public void setStartListener(StartListener listener){
		this.startListener = listener;
	}
	
	public void setStopListener(StopListener listener){
		this.stopListener = listener;
	}
	
	public void setFileSavedListener(FileSavedListener listener){
		this.fileSavedListener = listener;
	}
	
	public void setErrorListener(ErrorListener listener){
		this.errorListener = listener;
	}
	
	public void setUploadListener(UploadListener listener){
		this.uploadListener = listener;
	}
}
