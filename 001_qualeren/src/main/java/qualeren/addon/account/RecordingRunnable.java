/*
 * Writer-thread body: blocks in writePcm until recording stops, converts to WAV and deletes the
 * PCM when format is 2, then sets finished and reports duration and output path.
 */
package qualeren.addon.account;

class RecordingRunnable implements Runnable{
	final AudioRecorder recorder;
	RecordingRunnable(AudioRecorder recorder){
		this.recorder=recorder;
	}
	@Override
	public void run() {
		recorder.writePcm(recorder.pcmFile);
		if(recorder.outputFormat==2){
			recorder.convertToWav(recorder.pcmFile,recorder.wavFile);
			recorder.pcmFile.delete();
		}
		recorder.finished=true;
		if(recorder.completionListener!=null){
			recorder.completionListener.onFinished(recorder.elapsedMillis,recorder.outputPath);
		}
	}
}
