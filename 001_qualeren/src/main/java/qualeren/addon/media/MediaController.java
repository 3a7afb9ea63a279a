/*
 * Keeps the recording state for one shared RecorderProxy and gates commands on it. A command runs
 * only when initialized and not busy; it then sets busy and calls the proxy. The constructor
 * registers one callback object per recorder event with RecorderEventDispatcher. Those callbacks
 * clear busy, update prepared and paused, and pass the event on to the listener fields kept here.
 * attach must get a non-null context before any command works, because initialization happens only
 * there.
 */
package qualeren.addon.media;

import android.os.Bundle;
import android.util.Log;
import qualeren.addon.callback.FileSavedListener;
import qualeren.addon.callback.PauseListener;
import qualeren.addon.callback.ProgressListener;
import qualeren.addon.callback.QualityChangeListener;
import qualeren.addon.callback.StartListener;
import qualeren.addon.callback.StopListener;
import qualeren.addon.callback.UploadListener;
import qualeren.addon.recorder.RecorderEventDispatcher;
import qualeren.addon.recorder.RecorderProxy;

/**
 * Singleton front end to the recorder proxy: tracks the recording state and forwards
 * recorder events to the registered listeners.
 */
public final class MediaController {
	static MediaController instance;
	/**
	 * Static and never replaced once created, so initialize builds the proxy at most once per
	 * process.
	 */
	private static RecorderProxy controller;
	private static final String TAG = MediaController.class.getName();
	
	/**
	 * busy means a command was sent and no recorder event has answered it yet; the callback
	 * classes write all three flags.
	 */
	boolean prepared = false;
	boolean paused = false;
	boolean  busy = false;
	private boolean initialized = false;
	private boolean attached = false;
	
	/**
	 * Callers of each listener: readyListener from PreparedCallback, errorListener from
	 * ErrorCallback, completeListener from PauseCallback, progressListener from ResumeCallback,
	 * stopListener from ProgressCallback, messageListener from MessageCallback and stateListener
	 * from StateCallback.
	 */
	StopListener readyListener;
	FileSavedListener errorListener;
	StartListener completeListener;
	PauseListener progressListener;
	QualityChangeListener stopListener;
	UploadListener messageListener;
	ProgressListener stateListener;
	
	private MediaController() 
	{
		// The file-saved event marks a recording prepared, the stop event clears paused, the start
		// event sets paused, and the quality event resets prepared.
		RecorderEventDispatcher.getInstance().setFileSavedListener(new PreparedCallback(this));
		RecorderEventDispatcher.getInstance().setErrorListener(new ErrorCallback(this));
		RecorderEventDispatcher.getInstance().setStopListener(new ResumeCallback(this));
		RecorderEventDispatcher.getInstance().setStartListener(new PauseCallback(this));
		RecorderEventDispatcher.getInstance().setUploadListener(new MessageCallback(this));
		RecorderEventDispatcher.getInstance().setProgressListener(new StateCallback(this));
		RecorderEventDispatcher.getInstance().setQualityListener(new ProgressCallback(this));
	}
	
	public final static MediaController getInstance() 
	{		
		if( instance == null)
		{
			instance = new MediaController();
		} 
		return instance;
	}

	/**
	 * initialized is set before guessQuality runs, so the guard inside guessQuality passes on this
	 * first call.
	 */
	private void initialize(Object context) 
	{
		if (controller == null) 
		{
			controller = new RecorderProxy(context);
			initialized = true;
			guessQuality();
		}		
	}
	public void setQuality(int quality) 
	{
		Log.d(TAG, "setVideoQuality");
		Log.d(TAG, "stop");
		// Ignored until attach has initialized the proxy.
		if (initialized) 
		{
			controller.setVideoQuality(quality);
		}
	}
	
	public void configure(Bundle data) 
	{
		// Before initialization the bundle is dropped; afterwards it goes to the proxy's
		// uploadCompleted.
		if (initialized) {
			controller.uploadCompleted(data);
		}
		
	}
	
	public final void setStopListener(QualityChangeListener listener) 
	{
		stopListener = listener;		
	}
	public void setStateListener(ProgressListener listener) 
	{
		stateListener = listener;		
	}
	public final void setCompleteListener(StartListener listener) 
	{
		completeListener = listener;
	}
	public final void setProgressListener(PauseListener listener) 
	{
		progressListener = listener;
	}

	public final void setReadyListener(StopListener listener) 
	{
		 readyListener = listener;
	}
	public final void setErrorListener(FileSavedListener listener) 
	{
		errorListener = listener;
	}	
	public final void setMessageListener(UploadListener listener) 
	{
		messageListener = listener;
	}	

	public void attach(Object context) 
	{
		// Only the first non-null context counts; later calls are ignored, even with a different
		// context.
		if (context != null && !attached) 
		{
			attached = true;
			initialize(context);
		}
	}
	
	public void setSource(String root) 
	{
		if (!initialized) 
		{
					
		}
	}
	public boolean isInitialized() 
	{
		return initialized;
	}	

	/**
	 * Gets the status of the recorder.
	 * @return -1 if not initialized, 0 otherwise
	 */
	public int getStatus() 
	{	
		return !initialized ? -1 : 0;
	}
	/**
	 * Starts recording.
	 * @return 0 if the start was requested, -1 otherwise
	 */
	public int startPlayback()  
	{
		int result = -1;
		Log.d(TAG, "start");
		// busy stays true until a recorder callback clears it, so a second start before the
		// recorder answers returns -1.
		if (initialized && !busy) 
		{
			busy = true;
			controller.startRecord();
			result = 0;
		} 
		return result;
	}

	/**
	 * Stops recording once it has been prepared.
	 */
	public void stopPlayback() 
	{
		Log.d(TAG, "stop");
		if (initialized && !busy) 
		{
			// Stopping needs a prepared recording, which PreparedCallback sets when the file-saved
			// event arrives; otherwise nothing happens.
			if (prepared) 
			{
				busy = true;
				controller.stopRecord();
			}
		}
	}



	/**
	 * Resumes recording if it is paused.
	 */
	public void resumePlayback()  
	{
		Log.d(TAG, "resume");
		if (initialized && !busy) 
		{
			// Only a paused recording is resumed; ResumeCallback clears paused when the stop event
			// arrives.
			if (paused) 
			{
				busy = true;
				controller.resumeRecord();
			}	
		}		
	}
	
	/**
	 * Pauses recording. If already paused, does nothing.
	 */
	public void pausePlayback() 
	{
		Log.d(TAG, "pause");
		if (initialized && !busy) 
		{
			// Pausing needs a prepared recording that is not already paused; PauseCallback sets
			// paused when the start event arrives.
			if (prepared) 
			{
			  if (!paused)
			  {
				busy = true;
				controller.pauseRecord();
			  }	
			}
		}		
	}	
	
	public void reset() 
	{
	}
	
	public void capturePicture() {

		Log.d(TAG, "takePicture");
		// A screenshot also sets busy, so other commands are refused until a recorder event clears
		// it.
		if (initialized && !busy) {
			busy = true;
			controller.takeScreenshot();
		}
	}
	public void guessQuality() {

		Log.d(TAG, "guessVideoQuality");
		if (initialized) {
			controller.guessVideoQuality();
		}
	}
	public final boolean isPrepared() {
		return prepared;
	}	
	
	public final boolean isPaused() {
		return paused;
	}	
}
