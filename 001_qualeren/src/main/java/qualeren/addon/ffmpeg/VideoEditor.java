/*
 * Runs an external media tool from PathResolver.getVersionDir, building shell command lines with
 * quoted paths. probe and extractFrame run on the caller's thread, while makeFaststart and
 * trimVideo launch a background Task through startTask, which allows one such task at a time. A
 * finished task posts code 900 to the EditorHandler, which resets the editor and calls the
 * OnDoneListener on the handler's looper. cancel stops the task and frees the slot at once, and no
 * done call follows.
 */
package qualeren.addon.ffmpeg;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qualeren.addon.resource.PathResolver;

public class VideoEditor {
    private static final String TAG = VideoEditor.class.getName();
    private PathResolver deviceInfo;
    private Task task;
    /**
     * True while no background task holds the slot; startTask clears it, while reset and cancel
     * set it.
     */
    private boolean ready = true;
    private String format = "conv_paidashi";
    private String faststartCmd = "qtfs";
    private EditorHandler handler;
    OnDoneListener callback;

    /**
     * Binds the handler to the calling thread's looper, or else to the main looper, so done
     * callbacks run on that thread. With no handler, postMessage drops every message.
     */
    public VideoEditor(Context context) {
        Looper looper = Looper.myLooper();

        if (looper != null) {
            this.handler = new EditorHandler(this, this, looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                this.handler = new EditorHandler(this, this, looper);
            } else {
                this.handler = null;
            }
        }

        this.deviceInfo = new PathResolver(context);
    }

    /**
     * Maps degrees to the transpose value: 90 gives 1, 180 gives 4, 270 gives 2, and any other
     * rotation gives 0, in which case extractFrame adds no transpose.
     */
    private int toTransposeValue(int rotation) {
        int transposeValue = 0;
        switch (rotation) {
            case 90:
                transposeValue = 1;
                break;
            case 180:
                transposeValue = 4;
                break;
            case 270:
                transposeValue = 2;
                break;
        }

        return transposeValue;
    }

    public static void postMessage(VideoEditor videoEditor, int msgCode, int argCode1, int argCode2, Object object) {

        if (videoEditor == null || videoEditor.handler == null) {
            return;
        }

        Message message = videoEditor.handler.obtainMessage(msgCode, argCode1, argCode2, object);
        videoEditor.handler.sendMessage(message);
    }

    /**
     * Launches only when the slot is free and returns false otherwise, so a second background task
     * is refused until reset or cancel.
     */
    private boolean startTask(Task p) {
        boolean result = false;

        if (ready) {
            task = p;
            task.launch();
            ready = false;
            result = true;
        }

        return result;
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' so the shell reads
     * it as one word; for example, it's becomes 'it'\''s'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    private boolean fileExists(String path) {
        File file = new File(path);

        if (!file.exists()) {
            Log.d(TAG, path + " doesn't exist");
            return false;
        }
        return true;
    }

    /**
     * Converts the first time match into seconds: time=00:01:05.50 gives 0*3600 + 1*60 + 5.5 =
     * 65.5. Returns -1 when the line has no match.
     */
    final float parseTime(String line) {
        Pattern p = Pattern.compile("time=([0-9]{2}):([0-9]{2}):([0-9]{2}.[0-9]{2})");
        Matcher m = p.matcher(line);
        float timeSpent = -1;

        if (m.find()) {
            timeSpent = Integer.parseInt(m.group(1)) * 3600;
            timeSpent = timeSpent + Integer.parseInt(m.group(2)) * 60;
            timeSpent = timeSpent + Float.parseFloat(m.group(3));
        }

        return timeSpent;
    }

    /**
     * Returns null when the file is missing, no stream line matches, or the run fails before a
     * match.
     */
    public MediaInfo probe(String path) {
        MediaInfo result = null;

        if (fileExists(path)) {

            String cmd = String.format("%s/%s -y -i %s\n", deviceInfo.getVersionDir(), this.format, shellQuote(path));
            Process process;

            try {
                process = Runtime.getRuntime().exec("sh");
                OutputStreamWriter writer = new OutputStreamWriter(process.getOutputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                writer.write(cmd);
                writer.write("\n\nexit\n");
                writer.flush();
                writer.close();

                // Stream #0:0: Video: mpeg4 (Simple Profile), yuv420p, 640x480 [PAR 1:1
                // DAR
                // 4:3], 25 tbr, 25 tbn, 25 tbc
                // Stream #0:1: Audio: aac, 44100 Hz, stereo, s16, 120 kb/s

                Pattern streamPattern = Pattern.compile("Stream.*: ([a-zA-Z]+): (\\S+).*, (\\S+), ([0-9]+)x([0-9]+).*");
                // rotate : 90

                Pattern rotatePattern = Pattern.compile("\\s*rotate\\s*:\\s*([0-9]+).*");
                String line;

                // Each matching stream line builds a fresh result, so the last match wins and its
                // rotation starts at 0. The sample video line gives type Video, codec mpeg4 and
                // size 640x480.
                while ((line = reader.readLine()) != null) {

                    Matcher m = streamPattern.matcher(line);

                    if (m.find()) {
                        result = new MediaInfo();
                        result.type = m.group(1);
                        result.codec = m.group(2);
                        result.width = Integer.parseInt(m.group(4));
                        result.height = Integer.parseInt(m.group(5));
                    }

                    m = rotatePattern.matcher(line);

                    // A rotate line applies only to a stream already found; one that comes before
                    // any stream line is dropped.
                    if (m.find() && result != null) {
                        result.rotation = Integer.parseInt(m.group(1));
                        result.dump();
                    }
                }

                reader.close();
                process.waitFor();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        return result;
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
        }

        ready = true;
    }

    public void setCallback(OnDoneListener p) {
        this.callback = p;
    }

    /**
     * Scales the video to cover outWidth by outHeight, crops it to that size, adds a transpose for
     * 90, 180 or 270 degrees, and writes the frame at second at to fileName. It blocks until the
     * shell exits and returns true whenever the size could be computed, whatever the command's own
     * result.
     */
    public boolean extractFrame(String filePath, int at, int videoWidth, int videoHeight,
                                int rotation, String fileName, int outWidth, int outHeight) {
        boolean succeed = false;

        if (fileExists(filePath)) {
            Size size = new Size();

            if (SizeUtil.computeSize(videoWidth, videoHeight, outWidth, outHeight, size)) {
                int transposeValue = toTransposeValue(rotation);
                String cmd = String.format("%s/%s -y -ss %d -i %s -an -vframes 1 -s %dx%d -vf crop=\"%d:%d\"%s %s\n",
                        this.deviceInfo.getVersionDir(), this.format, at, shellQuote(filePath),
                        size.width, size.height, outWidth, outHeight,
                        transposeValue != 0 ? ",transpose=" + transposeValue : "",
                        shellQuote(fileName));
                // Runs outside startTask, so it neither needs nor takes the background slot.
                Task executor = new FrameThread(this, cmd);
                executor.launch();
                executor.await();
                succeed = true;
            }
        }

        return succeed;
    }

    public boolean extractFrameNoRotate(String filePath, int at, int videoWidth, int videoHeight,
                                        String fileName, int outWidth, int outHeight) {
        return extractFrame(filePath, at, videoWidth, videoHeight, 0, fileName, outWidth, outHeight);
    }

    /**
     * Stores the probed width and height in output[0] and output[1] when output is given, then
     * uses the shorter side as the box width. Example: a 640x480 video gives a 480x640 box, so it
     * is scaled to 853x640 and then cropped.
     */
    public boolean extractFrameForSize(String filePath, int at, String fileName, int[] output) {
        boolean result = false;
        MediaInfo mi = probe(filePath);
        if (mi != null && mi.width != 0 && mi.height != 0) {
            if (output != null) {
                output[0] = mi.width;
                output[1] = mi.height;
            }
            int outWidth = mi.width < mi.height ? mi.width : mi.height;
            int outHeight = mi.width < mi.height ? mi.height : mi.width;
            result = this.extractFrame(filePath, at, mi.width, mi.height, mi.rotation, fileName, outWidth, outHeight);
        }

        return result;
    }

    public boolean makeFaststart(String input, String output) {
        String cmd = String.format("%s/%s %s %s\n", deviceInfo.getVersionDir(), this.faststartCmd,
                shellQuote(input), shellQuote(output));
        return startTask(new FastStartThread(this, this, cmd));
    }

    /**
     * Copies length seconds starting at second at into output without re-encoding. Returns false
     * when the input is missing or a task already holds the slot.
     */
    public boolean trimVideo(String input, String output, int at, int length) {
        boolean success = false;

        if (fileExists(input)) {
            String format = "%s/%s -y -async 1 -ss %d -t %d -i %s -c:v copy -c:a copy %s\n\n";
            String cmd = String.format(format, deviceInfo.getVersionDir(), this.format, at, length,
                    shellQuote(input), shellQuote(output));
            success = startTask(new TrimThread(this, this, cmd, length));
        }

        return success;
    }

    public void reset() {
        this.ready = true;
    }

    /**
     * task is null until makeFaststart or trimVideo first starts one; a faststart task always
     * reports 0.
     */
    public float getProgress() {
        return task.getProgress();
    }
}
