/*
 * Timer task that adds 500 ms per run to the recorder's elapsed time, matching the timer period,
 * and reports the new total.
 */
package qualeren.addon.account;

import java.util.TimerTask;

class RecordProgressTask extends TimerTask {
	final AudioRecorder recorder;
	RecordProgressTask(AudioRecorder recorder){
		this.recorder=recorder;
	}
	@Override
	public void run() {
		recorder.elapsedMillis+=500;
		if(recorder.progressListener!=null){
			recorder.progressListener.onProgress(recorder.elapsedMillis);
		}
	}
}
