package net.qualeren.sdk;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Stands in for the host app's screen recorder (the MediaPlus component the add-on drives). The
 * add-on hands it action Bundles through onCallback(Bundle) (keys recorder_action / mediaplus_action:
 * 68 init, 71 start, 72 stop, 73 pause, 74 resume, 76 quality, 80 screenshot, 81 guess quality,
 * 82 config); it answers, later on the main thread, with event Intents for the add-on's Dispatcher
 * (__function_code__ 68 with what, arg1, arg2, ext): 98 started, 99 paused, 100 resumed, 97 saved
 * (arg1 duration ms, arg2 size, ext the recording's directory), 101 error, 113 screenshot (ext the
 * image), 114 quality (arg1 the level it guesses for the device's screen). A recording is a plain
 * placeholder file whose text tells its length ("placeholder recording, 7135 ms"; whatever quality 76
 * set) in the video directory, with its picture (a small image, v.jpg beside v.mp4), beside a directory
 * of its own that holds the "ex" link to it, the "thumb" link to its picture, "created" and info.xml, as
 * the add-on's store reads it.
 */
public class HostRecorder {

	private final File videoDir;
	private final File screenshotDir;
	private final Consumer<Intent> dispatcher;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Bundle> actions = new ArrayList<>();
	private final List<Bundle> events = new ArrayList<>();
	private boolean initialized;
	private boolean recording;
	private boolean paused;
	private long startedAt;

	/**
	 * @param dispatcher hands an event Intent to the add-on (Dispatcher.invoke)
	 */
	public HostRecorder(File videoDir, File screenshotDir, Consumer<Intent> dispatcher) {
		this.videoDir = videoDir;
		this.screenshotDir = screenshotDir;
		this.dispatcher = dispatcher;
	}

	/** The method the add-on calls with each action. */
	public void onCallback(Bundle action) {
		actions.add(new Bundle(action));
		int code = action.containsKey("recorder_action") ? action.getInt("recorder_action") : action.getInt("mediaplus_action");
		switch (code) {
			case 68:
				initialized = true;
				break;
			case 71:
				if (!initialized || recording) { answer(101, code, 0, null); break; }
				recording = true;
				paused = false;
				startedAt = SystemClock.uptimeMillis();
				answer(98, 0, 0, null);
				break;
			case 73:
				if (!recording || paused) { answer(101, code, 0, null); break; }
				paused = true;
				answer(99, 0, 0, null);
				break;
			case 74:
				if (!recording || !paused) { answer(101, code, 0, null); break; }
				paused = false;
				answer(100, 0, 0, null);
				break;
			case 72:
				if (!recording) { answer(101, code, 0, null); break; }
				recording = false;
				paused = false;
				int duration = (int) Math.max(1000, SystemClock.uptimeMillis() - startedAt);
				try {
					File item = saveRecording(duration);
					answer(97, duration, (int) new File(item.getPath() + ".mp4").length(), item.getPath());
				} catch (IOException e) {
					answer(101, code, 0, e.toString());
				}
				break;
			case 80:
				try {
					answer(113, 0, 0, saveScreenshot().getPath());
				} catch (IOException e) {
					answer(101, code, 0, e.toString());
				}
				break;
			case 81:
				answer(114, guessQuality(), 0, null);
				break;
			default:
				break;
		}
	}

	public List<Bundle> getActions() {
		return actions;
	}

	public List<Bundle> getEvents() {
		return events;
	}

	/** The video file of the recording saved last (beside the directory its saved event names), or null. */
	public String getLastSaved() {
		for (int i = events.size() - 1; i >= 0; i--) {
			if (events.get(i).getInt("what") == 97) return events.get(i).getString("ext") + ".mp4";
		}
		return null;
	}

	private void answer(int what, int arg1, int arg2, String ext) {
		final Intent intent = new Intent();
		intent.putExtra("__function_code__", 68);
		intent.putExtra("what", what);
		intent.putExtra("arg1", arg1);
		intent.putExtra("arg2", arg2);
		intent.putExtra("ext", ext);
		events.add(intent.getExtras());
		handler.post(() -> dispatcher.accept(intent));
	}

	/** The level the screen's long side records well at: 1 below 800 px, 2 below 1280, 3 below 1920, else 4. */
	private static int guessQuality() {
		DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
		int side = Math.max(screen.widthPixels, screen.heightPixels);
		return side < 800 ? 1 : side < 1280 ? 2 : side < 1920 ? 3 : 4;
	}

	private static String stamp() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
	}

	private File saveRecording(int duration) throws IOException {
		File item = new File(videoDir, "share+" + stamp());
		if (!item.mkdirs()) throw new IOException("cannot create " + item);
		File video = new File(item.getPath() + ".mp4");
		write(video, "placeholder recording, " + duration + " ms\n");
		write(new File(item, "ex"), video.getPath());
		write(new File(item, "thumb"), writeImage(new File(item.getPath() + ".jpg")).getPath());
		write(new File(item, "created"), "0");
		write(new File(item, "info.xml"), "<?xml version='1.0' encoding='utf-8'?>\n<orientation start=\"0\" end=\""
				+ duration + "\" duration=\"" + duration + "\" />\n");
		return item;
	}

	private File saveScreenshot() throws IOException {
		screenshotDir.mkdirs();
		return writeImage(new File(screenshotDir, "screenshot_" + stamp() + ".png"));
	}

	/** A small image (a screenshot, a recording's picture): a PNG, or a JPEG where the name ends in .jpg. */
	private static File writeImage(File f) throws IOException {
		Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.rgb(0x33, 0x66, 0x99));
		try (OutputStream out = new FileOutputStream(f)) {
			if (!bmp.compress(f.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out))
				throw new IOException("cannot write " + f);
		}
		return f;
	}

	private static void write(File f, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(f)) {
			out.write(text.getBytes("UTF-8"));
		}
	}
}
