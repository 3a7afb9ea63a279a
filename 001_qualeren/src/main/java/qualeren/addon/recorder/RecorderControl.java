/*
 * Commands a recorder accepts, implemented by NativeRecorder and by RecorderProxy, which forwards
 * to it.
 */
package qualeren.addon.recorder;

import android.os.Bundle;

public interface RecorderControl {
	public void startRecord();
	public void setVideoQuality(int level);
	public void uploadCompleted(Bundle bundle);
	public void pauseRecord();
	public void resumeRecord();
	public void stopRecord();
	public void guessVideoQuality();
	public void takeScreenshot();
}
