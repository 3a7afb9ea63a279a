/*
 * Runs one shell command for makeFaststart on its own thread as a Task. The command is piped to
 * sh, and the error stream is read until the shell exits. If the run was not cancelled, the thread
 * then posts code 900 to the editor.
 */
package qualeren.addon.ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

class FastStartThread extends Thread implements Task {
    final VideoEditor outer;
    private volatile boolean cancelled = false;
    private String command;
    private VideoEditor callback;

    public FastStartThread(VideoEditor outer, VideoEditor callback, String command) {
        super();

        this.outer = outer;
        this.callback = callback;
        this.command = command;
    }

    private void runFfmpeg() {

        try {
            Process process = Runtime.getRuntime().exec("sh");
            OutputStreamWriter writer = new OutputStreamWriter(process.getOutputStream());
            // Reading stderr drains the pipe and gives the loop a point to check cancel, so a
            // cancel takes effect when the next line arrives.
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            writer.flush();
            writer.write(this.command);
            writer.flush();
            // exit ends the shell after the command, so the read loop reaches end of stream.
            writer.write("exit\n");
            writer.flush();
            writer.close();

            while (reader.readLine() != null) {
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
        return 0;
    }

    @Override
    public void run() {
        this.runFfmpeg();
        if (!this.cancelled) {
            // The message is posted even when exec threw, so onDone does not mean the command
            // succeeded.
            VideoEditor.postMessage(this.callback, 900, 0, 0, null);
        }
    }
}
