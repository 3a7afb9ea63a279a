/*
 * Runs a trim command through sh on its own thread and turns the time reports in the command's
 * output into a progress fraction. Each stderr line with a time=HH:MM:SS.xx field updates
 * progress, and cancel destroys the process when the next line is read. A run that was not
 * cancelled posts code 900 to the editor once the shell exits.
 */
package qualeren.addon.ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

class TrimThread extends Thread implements Task {
    volatile boolean cancelled = false;
    /**
     * Clip length in seconds; it is the divisor when progress is computed.
     */
    int durationSec = 1;
    String command;
    /**
     * Volatile, so getProgress called from another thread sees each update.
     */
    volatile float progress = 0.0f;
    VideoEditor callback;
    final VideoEditor outer;

    public TrimThread(VideoEditor outer, VideoEditor callback, String command, int durationSec) {
        super();

        this.outer = outer;
        this.callback = callback;
        this.command = command;
        this.durationSec = durationSec;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void launch() {
        super.start();
    }

    @Override
    public void await() {
    }

    @Override
    public float getProgress() {
        return progress;
    }

    public void runFfmpeg() {

        try {
            Process process = Runtime.getRuntime().exec("sh");
            OutputStreamWriter writer = new OutputStreamWriter(process.getOutputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            writer.write(this.command);
            writer.flush();
            writer.write("\n\nexit\n");
            writer.flush();
            writer.close();
            String line;

            while ((line = reader.readLine()) != null) {
                if (line.matches(".*time=([0-9]{2}):([0-9]{2}):([0-9]{2}.[0-9]{2}).*")) {
                    // Example: time=00:00:04.50 with a 10 second clip gives 4.5 / 10 = 0.45. A
                    // report past the clip length is clamped to 1, and because the division is in
                    // float, a zero length does not throw.
                    this.progress = outer.parseTime(line) / this.durationSec;
                    if (this.progress > 1) {
                        this.progress = 1;
                    }
                }

                if (this.cancelled) {
                    process.destroy();
                    break;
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

    @Override
    public void run() {
        this.runFfmpeg();
        if (!this.cancelled) {
            VideoEditor.postMessage(this.callback, 900, 0, 0, null);
        }
    }
}
