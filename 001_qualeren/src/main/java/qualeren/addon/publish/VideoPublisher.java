/*
 * Singleton that publishes a recorded video. start2 validates the file, picks the temporary,
 * archive and output paths and starts a SelectionListener. cutVideo restarts a progress timer and
 * either copies the whole file or asks a VideoEditor, with CutListener as its callback, to trim
 * it. finish and cancel both clear running and stop the timer; finish reports an error and cancel
 * reports done with null.
 */
package qualeren.addon.publish;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.support.AppDirs;
import qualeren.addon.ffmpeg.OnDoneListener;
import qualeren.addon.ffmpeg.VideoEditor;
import qualeren.addon.model.PublishDoneListener;
import qualeren.addon.model.PublishErrorListener;
import qualeren.addon.model.PublishProgressListener;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.MediaFiles;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public class VideoPublisher {

	private static VideoPublisher instance;

	private MediaItem sourceVideo;

	private String tempPath;
	private String outputPath;
	private String archivePath;

	private PublishDoneListener doneListener;
	private PublishErrorListener errorListener;
	PublishProgressListener progressListener;

	private int pollInterval = 500;
	private Timer timer;
	boolean running = false;
	boolean cutSucceeded = false;
	int total;
	int progress;

	/**
	 * These handlers are created with the singleton, so the first getInstance call must run on a
	 * thread with a Looper.
	 */
	Handler progressHandler = new ProgressHandler(this);
	VideoEditor cutter;
	private OnDoneListener cutCallback = new CutListener(this);
	private Handler failHandler = new CutFailHandler(this);
	private Handler doneHandler = new CutDoneHandler(this);

	private VideoPublisher() {
	}

	public static VideoPublisher getInstance() {
		if (instance == null) {
			instance = new VideoPublisher();
		}

		return instance;
	}

	private void startTimer() {
		if (timer == null) {
			timer = new Timer();
			ProgressTask task = new ProgressTask(this);
			timer.schedule(task, pollInterval, pollInterval);
		}
	}

	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	private void startCut() {
		total = 1;
		progress = 0;
		if (progressListener != null) {
			progressListener.onProgress(progress, total);
		}

		SelectionListener l = new SelectionListener(this);
		l.start();
	}

	final void cutVideo() {
		if (!running)
			return;

		// Stopping first makes startTimer create a fresh Timer, since it does nothing while one
		// exists.
		stopTimer();
		startTimer();

		long start = sourceVideo.getStartTime();
		long end = sourceVideo.getEndTime();
		// A range that covers the whole recording, for example start 0 and an end at or past the
		// duration, needs no trim, so the file is copied and completion is posted at once.
		if (start <= 0 && end >= sourceVideo.getDuration()) {
			FileUtil.copyFile(sourceVideo.getContentPath(), outputPath, false);
			doneHandler.sendMessage(new Message());

			return;
		}

		if (cutter == null) {
			Log.v("PublisherZip", "cutter.new");
			cutter = new VideoEditor(TaskManager.getDefault().getContext());
			cutter.setCallback(cutCallback);
		}

		// Both values are divided by 1000 with truncation, so 2500 becomes 2 and 7900 becomes 7.
		int startTime = (int) (start / 1000);
		int length = sourceVideo.getLength() / 1000;

		Log.v("PublisherZip", "cutter.cutVideo()");
		cutSucceeded = cutter.trimVideo(sourceVideo.getContentPath(),
				outputPath, startTime, length);

		// A false return is reported through failHandler; cutSucceeded also tells ProgressHandler
		// whether to follow the cutter's progress.
		if (!cutSucceeded) {
			failHandler.sendMessage(new Message());
		}
	}

	public final void finish(int what, int arg) {
		// Clearing running first makes later ticks, cutVideo calls and progress messages do
		// nothing.
		running = false;
		stopTimer();

		if (errorListener != null) {
			errorListener.onError(what, arg, "");
		}
	}

	public void setListeners(PublishDoneListener doneListener,
			PublishErrorListener errorListener,
			PublishProgressListener progressListener) {
		this.doneListener = doneListener;
		this.errorListener = errorListener;
		this.progressListener = progressListener;
	}

	public void start2(String videoPath) {
		if (!running) {
			running = true;
			cutSucceeded = false;

			sourceVideo = MediaItem.openIfValid(videoPath);
			if (sourceVideo == null) {
				// An invalid video ends at once with code 258, and no cut is started.
				finish(258, -1);
				return;
			}

			String zipName = MediaFiles.createName(0);
			tempPath = AppStorage.getRootDir().getPath() + "/" + zipName;
			archivePath = AppDirs.getArchiveDir(
					CacheManager.getInstance().getContext()).getPath()
					+ "/"
					+ MediaFiles.createName(1);
			outputPath = new File(sourceVideo.getContentPath()).getParent()
					+ "/" + buildFileName();

			startCut();
		}
	}

	public void cancel() {
		running = false;

		// This needs a sourceVideo opened by start2; the moved item's trim range is reset to -1
		// and its duration set to the cut length.
		sourceVideo.moveTo(tempPath, 1, outputPath, archivePath);
		MediaItem item = MediaItem.open(tempPath);
		item.setDuration(sourceVideo.getLength());
		item.setEndTime(-1L);
		item.setStartTime(-1L);
		item.reload();

		stopTimer();

		if (doneListener != null) {
			doneListener.onDone(null);
		}
	}

	/**
	 * Where cancel moved the recording, with its cut as content.
	 */
	public String getTempPath() {
		return tempPath;
	}

	public String buildFileName() {
		String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date())
				+ "-"
				+ SdkHost.getApplication2().getPackageName() + ".mp4";
		return fileName;
	}
}
