/*
 * Runs one frame-extraction shell command on its own thread, and await lets the caller block until
 * it ends. The command goes to sh, stderr is read to end of stream, and done becomes true once the
 * shell has exited or failed. It posts no message, and cancel has no effect.
 */
package qualeren.addon.ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

class FrameThread extends Thread implements Task {
    final VideoEditor outer;
    private volatile boolean done = false;
    private String command;

    public FrameThread(VideoEditor outer, String command) {
        super();
        this.outer = outer;
        this.command = command;
    }

    private void runFfmpeg() {

        try {
            Process process = Runtime.getRuntime().exec("sh");
            OutputStreamWriter writer = new OutputStreamWriter(process.getOutputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            writer.flush();
            writer.write(this.command);
            writer.flush();
            // The blank lines keep exit on a line of its own, even if the command lacks a trailing
            // newline.
            writer.write("\n\nexit\n");
            writer.flush();
            writer.close();

            while (reader.readLine() != null) {
            }

            reader.close();
            process.waitFor();
            // Set once sh has exited, or when it fails (see finally); await waits on this flag.
            done = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            done = true;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void launch() {
        super.start();
    }

    @Override
    public float getProgress() {
        return 0;
    }

    /**
     * Polls done every 100 ms. An interrupt is printed and the wait goes on, so this returns only
     * after runFfmpeg has finished.
     */
    @Override
    public void await() {
        while (!done) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        this.runFfmpeg();
    }
}
