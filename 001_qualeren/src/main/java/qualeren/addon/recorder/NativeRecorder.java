/*
 * Turns each recorder command into one or more Bundles of integer action codes and hands them to a
 * MediaPlusBridge built from the object given to the constructor. Pause, resume, stop, quality and
 * the second start bundle set the same code under both "mediaplus_action" and "recorder_action".
 * guessVideoQuality, takeScreenshot and uploadCompleted set only "mediaplus_action".
 */
package qualeren.addon.recorder;

import android.os.Bundle;
import android.util.Log;

import net.qualeren.addon.MediaPlusBridge;

public class NativeRecorder implements RecorderControl {
	private static String TAG = RecorderProxy.class.getName();
	private MediaPlusBridge recorder;
	
	public NativeRecorder(Object obj){
		Log.d(TAG, "MediaPlusProxy constructor");
		recorder = new MediaPlusBridge(obj);
	}

	// action codes understood by the native media component
	@Override
	public void startRecord() {
		// Two separate sends go out in this order: an initialising bundle carrying only
		// recorder_action, then the start bundle carrying both keys.
		Log.d(TAG, "initialize reocorder");
        Bundle bundle = new Bundle();
        bundle.putInt("recorder_action", 68);
        recorder.sendAction(bundle);
        Log.d(TAG, "startRecord");
        Bundle bundle1 = new Bundle();
        bundle1.putInt("mediaplus_action", 71);
        bundle1.putInt("recorder_action", 71);
        recorder.sendAction(bundle1);
	}

	/**
	 * The quality level travels under "video-quality" in the same bundle as the action code, and
	 * it is passed on unchecked.
	 */
	@Override
	public void setVideoQuality(int level) {
		Log.d(TAG, "setVideoQuality");
        Bundle setQualityBundle = new Bundle();
        setQualityBundle.putInt("mediaplus_action", 76);
        setQualityBundle.putInt("recorder_action", 76);
        setQualityBundle.putInt("video-quality", level);
        recorder.sendAction(setQualityBundle);
	}

	/**
	 * Adds the action code to the caller's own bundle and sends that bundle, so the caller's
	 * bundle is changed and any keys already in it go along.
	 */
	@Override
	public void uploadCompleted(Bundle bundle) {
		Log.d(TAG, "uploadCompleted");
        bundle.putInt("mediaplus_action", 82);
        recorder.sendAction(bundle);
	}

	@Override
	public void pauseRecord() {
		Log.d(TAG, "pauseRecord");
        Bundle pauseBundle = new Bundle();
        pauseBundle.putInt("mediaplus_action", 73);
        pauseBundle.putInt("recorder_action", 73);
        recorder.sendAction(pauseBundle);
	}

	@Override
	public void resumeRecord() {
		Log.d(TAG, "resumeRecord");
		Bundle resumeBundle = new Bundle();
        resumeBundle.putInt("mediaplus_action", 74);
        resumeBundle.putInt("recorder_action", 74);
        recorder.sendAction(resumeBundle);
	}

	@Override
	public void stopRecord() {
		Log.d(TAG, "stopRecord");
		Bundle stopBundle = new Bundle();
		stopBundle.putInt("mediaplus_action", 72);
		stopBundle.putInt("recorder_action", 72);
        recorder.sendAction(stopBundle);
	}

	/**
	 * Like takeScreenshot, this sets only mediaplus_action.
	 */
	@Override
	public void guessVideoQuality() {
		Log.d(TAG, "guessVideoQuality");
		Bundle guessBundle = new Bundle();
        guessBundle.putInt("mediaplus_action", 81);
        recorder.sendAction(guessBundle);
	}

	@Override
	public void takeScreenshot() {
		Log.d(TAG, "takeScreenshot");
		Bundle takeShotBundle = new Bundle();
        takeShotBundle.putInt("mediaplus_action", 80);
        recorder.sendAction(takeShotBundle);
	}
	
}
