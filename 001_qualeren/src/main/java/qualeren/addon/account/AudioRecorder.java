/*
 * Captures 16-bit mono PCM from the microphone into a .pcm file and, when format 2 is chosen,
 * rewraps it as a .wav file behind a 44-byte header. startRecording creates the AudioRecord on
 * first use, sets the volatile recording flag and starts a RecordingRunnable thread that loops in
 * writePcm. It also starts a Timer whose RecordProgressTask adds 500 ms to elapsedMillis per tick.
 * stopRecording clears the flag so the loop ends; the writer thread then converts the file, sets
 * finished and calls onFinished. release frees the AudioRecord and timer and drops all listener
 * references, so listeners must be set again before the next recording.
 */
package qualeren.addon.account;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioRecorder {
	/**
	 * 22050 Hz both opens the AudioRecord and fills the sample-rate and byte-rate fields of the
	 * WAV header, so changing it changes both.
	 */
	private int sampleRate = 22050;
	private int audioSource = MediaRecorder.AudioSource.MIC;
	private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
	private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	private AudioRecord recorder;
	private int bufferSize = 0;
	/**
	 * Written by the caller of start/stopRecording and read by the writer thread in writePcm;
	 * volatile makes the cleared flag visible there so the loop can exit.
	 */
	private volatile boolean recording = false;
	private RecordErrorListener errorListener;
	RecordProgressListener progressListener;
	private RecordObserver observer;
	private RecordSession session;
	private RecordReleaseListener releaseListener;
	RecordCompletionListener completionListener;
	private RecordStartListener startListener;
	File pcmFile;
	File wavFile;
	// 2: the pcm recording is converted to wav
	int outputFormat=1;
	/**
	 * Recording time in 500 ms steps, reset by startProgressTimer and advanced on the timer
	 * thread; it is the duration passed to onFinished.
	 */
	int elapsedMillis=0;
	/**
	 * Path reported to onFinished: the .wav path when outputFormat is 2, otherwise the .pcm path.
	 */
	String outputPath;
	private Timer progressTimer=null;
	private TimerTask progressTask=null;
	/**
	 * Sends the code and message to the error listener if one is set, otherwise to the log, and in
	 * both cases prints e's stack trace, so e must not be null.
	 */
	private void reportError(int err, String s, Exception e) {
		if (errorListener != null) {
			errorListener.onError(err, s);
		} else {
			Log.e("RecordSound", s);
		}
		e.printStackTrace();
	}
	/**
	 * Runs on the writer thread and blocks until recording turns false, appending only the bytes
	 * each read actually returned. If the file cannot be opened the error is reported and the loop
	 * still drains the recorder without writing.
	 */
	void writePcm(File to) {
		byte data[] = new byte[bufferSize];
		FileOutputStream os = null;
		try {
			os = new FileOutputStream(to);
		} catch (Exception e) {
			reportError(102,"文件路径错误",e);
		}
		while (recording) {
			int read = recorder.read(data, 0, bufferSize);
			// Reads that report an error or no data are skipped rather than written.
			if (read > 0) {
				if (os != null) {
					try {
						os.write(data, 0, read);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		if (os != null) {
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Copies the PCM from 'from' into 'to' in bufferSize chunks behind a WAV header sized from the
	 * PCM file's length; failures are only printed, and both streams are closed in finally.
	 */
	final void convertToWav(File from, File to) {
		long totalAudioLen = 0;
		// The RIFF size counts everything after its own 8 bytes, that is the 36 remaining header
		// bytes plus the audio: 441000 PCM bytes give 441036.
		long totalDataLen = totalAudioLen + 36;
		long longSampleRate = sampleRate;
		int channels = 1;
		// Bytes per second for 16-bit mono: 16 * 22050 * 1 / 8 = 44100, so 441000 PCM bytes are
		// ten seconds.
		long byteRate = 16 * sampleRate * channels / 8;
		byte[] data = new byte[bufferSize];
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			in = new FileInputStream(from);
			out = new FileOutputStream(to);
			// The header needs the final data length, taken from the finished PCM file before
			// copying; this is why conversion runs only after writePcm returns.
			totalAudioLen = in.getChannel().size();
			totalDataLen = totalAudioLen + 36;

			writeWavHeader(out, totalAudioLen, totalDataLen, longSampleRate,
					channels, byteRate);

			int read;
			while ((read = in.read(data)) != -1) {
				out.write(data, 0, read);
			}

			in.close();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the 44-byte PCM WAV header of RIFF, fmt and data chunks. Multi-byte fields go
	 * little-endian, lowest byte first: sample rate 22050 (0x5622) is written as 0x22, 0x56, 0x00,
	 * 0x00.
	 */
	private void writeWavHeader(FileOutputStream out, long totalAudioLen,
			long totalDataLen, long longSampleRate, int channels, long byteRate)
			throws IOException {
		int offset = 0;
		byte[] header = new byte[44];

		header[offset++] = 'R'; // RIFF
		header[offset++] = 'I';
		header[offset++] = 'F';
		header[offset++] = 'F';
		header[offset++] = (byte) (totalDataLen & 0xff);// 数据大小
		header[offset++] = (byte) ((totalDataLen >> 8) & 0xff);
		header[offset++] = (byte) ((totalDataLen >> 16) & 0xff);
		header[offset++] = (byte) ((totalDataLen >> 24) & 0xff);
		header[offset++] = 'W';// WAVE
		header[offset++] = 'A';
		header[offset++] = 'V';
		header[offset++] = 'E';
		header[offset++] = 'f'; // 'fmt '
		header[offset++] = 'm';
		header[offset++] = 't';
		header[offset++] = ' ';
		header[offset++] = 16; // 4 bytes: size of 'fmt ' chunk
		header[offset++] = 0;
		header[offset++] = 0;
		header[offset++] = 0;
		header[offset++] = 1; // format = 1
		header[offset++] = 0;
		header[offset++] = (byte) channels;
		header[offset++] = 0;
		header[offset++] = (byte) (longSampleRate & 0xff);
		header[offset++] = (byte) ((longSampleRate >> 8) & 0xff);
		header[offset++] = (byte) ((longSampleRate >> 16) & 0xff);
		header[offset++] = (byte) ((longSampleRate >> 24) & 0xff);
		header[offset++] = (byte) (byteRate & 0xff);
		header[offset++] = (byte) ((byteRate >> 8) & 0xff);
		header[offset++] = (byte) ((byteRate >> 16) & 0xff);
		header[offset++] = (byte) ((byteRate >> 24) & 0xff);
		// Bytes per sample frame: 1 channel * 16 / 8 = 2.
		header[offset++] = (byte) (channels * 16 / 8); // block align
		header[offset++] = 0;
		header[offset++] = 16; // bits per sample
		header[offset++] = 0;
		header[offset++] = 'd';
		header[offset++] = 'a';
		header[offset++] = 't';
		header[offset++] = 'a';
		header[offset++] = (byte) (totalAudioLen & 0xff);
		header[offset++] = (byte) ((totalAudioLen >> 8) & 0xff);
		header[offset++] = (byte) ((totalAudioLen >> 16) & 0xff);
		header[offset++] = (byte) ((totalAudioLen >> 24) & 0xff);
		out.write(header, 0, 44);
	}
	/**
	 * Uses the minimum buffer size for the configured rate, channel and encoding; the same
	 * bufferSize sizes the buffers in writePcm and convertToWav.
	 */
	private void initRecorder() {
		bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
				audioFormat);
		recorder = new AudioRecord(audioSource, sampleRate, channelConfig,
				audioFormat, bufferSize);
	}
	/**
	 * Resets the elapsed time and replaces any earlier timer; the first tick comes after 500 ms
	 * and then every 500 ms, so two seconds report 500, 1000, 1500, 2000.
	 */
	private void startProgressTimer() {
		elapsedMillis=0;
		if(progressTimer!=null){
			progressTimer.cancel();
		}
		progressTimer=new Timer();
		progressTask=new RecordProgressTask(this);
		progressTimer.scheduleAtFixedRate(progressTask, 500, 500);
	}
	public void setErrorListener(RecordErrorListener l) {
		errorListener = l;
	}
	public void setProgressListener(RecordProgressListener p) {
		progressListener=p;
	}
	public void setStartListener(RecordStartListener s) {
		startListener = s;
	}
	public void setCompletionListener(RecordCompletionListener c) {
		completionListener=c;
	}
	/**
	 * Order matters: the file fields are set before the writer thread starts because it reads
	 * them, and recording must be true before the thread starts or writePcm would return at once.
	 */
	public void startRecording(String fileDir,String filePrefix,int format) {
		outputFormat=format;
		if (startListener != null) {
			startListener.beforeStart();
		}
		try{
			pcmFile = new File(fileDir, filePrefix + ".pcm");
			outputPath=pcmFile.getAbsolutePath();
			if(outputFormat==2){
				wavFile=new File(fileDir, filePrefix + ".wav");
				outputPath=wavFile.getAbsolutePath();
			}
		}catch(Exception err){
			reportError(102,"文件路径错误",err);
		}
		// The AudioRecord is reused across recordings until release sets it back to null.
		if (recorder == null) {
			initRecorder();
		}
		recorder.startRecording();
		recording=true;
		new Thread(new RecordingRunnable(this)).start();
		startProgressTimer();
		if (startListener != null) {
			startListener.afterStart();
		}
	}
	public boolean isRecording() {
		return recording;
	}
	public int getElapsedMillis() {
		return elapsedMillis;
	}
	/**
	 * onStopped fires before the flag is cleared, so the output file is ready only at onFinished.
	 * Only the task is cancelled; the timer is cancelled on the next start or on release.
	 */
	public void stopRecording() {
		if(completionListener!=null){
			completionListener.onStopped();
		}
		recording=false;
		if(progressTask!=null){
			progressTask.cancel();
			progressTask=null;
		}
	}
	/**
	 * Set by the writer thread once output is complete; nothing here resets it.
	 */
	boolean finished=false;
	public void release() {
		if(releaseListener!=null){
			releaseListener.beforeRelease();
		}
		if(recorder!=null){
			recorder.release();
			recorder=null;
		}
		if(progressTimer!=null){
			progressTimer.cancel();
		}
		progressTimer=null;
		progressTask=null;
		errorListener=null;
		progressListener=null;
		observer=null;
		session=null;
		releaseListener=null;
		completionListener=null;
		startListener=null;
		if(releaseListener!=null){
			releaseListener.afterRelease();
		}
	}
	public File getWavFile(){
		return wavFile;
	}
}
