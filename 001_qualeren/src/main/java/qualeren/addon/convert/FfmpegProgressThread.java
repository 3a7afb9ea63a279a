/*
 * Runs one converter command through a sh process on its own thread and turns the converter's
 * stderr into a percentage. The command and an exit line are written to the shell's stdin. Each
 * stderr line with a time stamp is then converted through the owner's parseProgress and scaled by
 * the expected duration. When the process ends, run marks the owner idle and reports completion,
 * unless cancel was called.
 */
package qualeren.addon.convert;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

class FfmpegProgressThread  extends Thread implements ProcessTask {

    public FfmpegProgressThread(FfmpegCommandRunner owner,
			FfmpegCommandRunner listener, String cmd, int duration) {
		super();
		this.owner = owner;
		this.listener = listener;
		this.command = cmd;
		this.duration = duration;
	}
	/**
	 * progress2 holds the last percentage, from 0 to 100, and getProgress reads it from another
	 * thread.
	 */
	int duration = 1;float progress2 = 0;
	final FfmpegCommandRunner owner; 
    FfmpegCommandRunner listener;
    String command; volatile boolean cancelled = false;
    
    @Override
    public void cancel() {
        cancelled = true;  
    }
    @Override
    public void launch() {
        super.start();
    }
    @Override
    public float getProgress() {
        return progress2;
    }
    public void runCommand() {
    	BufferedReader bufferedReader = null;
    	Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            OutputStreamWriter processWriter = new OutputStreamWriter(process.getOutputStream());
            
            // Only stderr is read, because ffmpeg-style tools write their status lines there.
            bufferedReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
       
            String line;
            Log.d(FfmpegCommandRunner.TAG, "cmd:" + command);
            
            processWriter.write(command);
            processWriter.flush();
            // The blank lines separate the command from exit, and exit makes the shell quit so
            // stderr closes and the read loop ends.
            processWriter.write("\n\nexit\n");
			processWriter.flush();
			processWriter.close();
            while ((line = bufferedReader.readLine()) != null)
            {

                 if (line.matches(".*time=([0-9]{2}):([0-9]{2}):([0-9]{2}.[0-9]{2}).*")) {
                	 // Divides seconds processed by the expected duration; for example, 30 seconds
                	 // into a 60-second cut gives 50, and any overshoot is capped at 100.
                	 progress2 = owner.parseProgress(line) * 100 / (float) duration;
                	 
                	 if (progress2 > 100) 
                		 progress2 = 100;
                 }
            	
        		 // This runs for every stderr line, including lines without a time stamp, so the
        		 // same percentage can be reported again and again.
        		 if (owner.progressListener != null) {
                	 owner.progressListener.onProgress((int) progress2);
        		 }
                
                // A global headers line forces the percentage to 100 and raises the owner's
                // headersReady flag.
                if( line.matches(".*global headers.*"))
                {
                    progress2 = 100;
                    listener.headersReady = true;
                }            	            	
                // Cancellation is seen only after a line arrives; the process is then destroyed
                // and reading stops.
                if (cancelled) {
                    process.destroy(); 
                    break;
                }
            }
            

            bufferedReader.close();
            process.waitFor();        // wait for process to finish
          } catch (IOException e) 
        {
              e.printStackTrace();
            
        }
        catch (InterruptedException ex) {
            ex.printStackTrace(); 
        }
        finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    @Override
    public void run() {
        runCommand();
        // A cancelled task neither marks the runner idle nor reports completion, because the
        // runner's cancel has already set idle.
        if (!cancelled)
        {
            listener.markIdle();    
    		if (owner.progressListener != null) {
            	owner.progressListener.onComplete(listener,null);
    		}
        }
    }
	
}
