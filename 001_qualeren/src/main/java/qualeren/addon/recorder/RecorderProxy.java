/*
 * Implements RecorderControl by creating a NativeRecorder from the given object and forwarding
 * every call to it unchanged, logging each call first except uploadCompleted.
 */
package qualeren.addon.recorder;

import android.os.Bundle;
import android.util.Log;

public class RecorderProxy implements RecorderControl {
	
	private static String TAG = RecorderProxy.class.getName();
	
	/**
	 * Declared as the interface, though the constructor always fills it with a NativeRecorder.
	 */
	private RecorderControl recorder;
	
	public RecorderProxy(Object obj){
		Log.d(TAG, "MediaPlusProxy constructor");
		recorder = new NativeRecorder(obj);
	}

	@Override
	public void startRecord() {
		Log.d(TAG, "MediaPlusProxy startRecord");
		recorder.startRecord();
	}

	@Override
	public void setVideoQuality(int level) {
		Log.d(TAG, "setVideoQuality");
		recorder.setVideoQuality(level);
	}

	@Override
	public void uploadCompleted(Bundle bundle) {
		// The same bundle object is forwarded, so the action key NativeRecorder adds appears in
		// the caller's bundle.
		recorder.uploadCompleted(bundle);
	}

	@Override
	public void pauseRecord() {
		Log.d(TAG, "pauseRecord");
		recorder.pauseRecord();
	}

	@Override
	public void resumeRecord() {
		Log.d(TAG, "resumeRecord");
		recorder.resumeRecord();
	}

	@Override
	public void stopRecord() {
		Log.d(TAG, "stopRecord");
		recorder.stopRecord();
	}

	@Override
	public void guessVideoQuality() {
		Log.d(TAG, "guessVideoQuality");
		recorder.guessVideoQuality();
		
	}

	@Override
	public void takeScreenshot() {
		Log.d(TAG, "takeScreenshot");
		recorder.takeScreenshot();
	}
	
	

}
