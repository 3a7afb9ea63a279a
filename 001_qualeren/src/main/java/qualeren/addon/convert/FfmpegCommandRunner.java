/*
 * Builds shell command lines for the converter and muxer binaries under the PathResolver version
 * directory, and runs one of them at a time as a background ProcessTask. Each public operation
 * formats a command with shell-quoted paths and hands it to beginTask, which launches it only
 * while the idle flag is set. The task thread calls markIdle when it finishes without being
 * cancelled. cancel stops the current task and clears the flag at once. Task threads read
 * progressListener to report progress and completion, and they set headersReady.
 */
package qualeren.addon.convert;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import qualeren.addon.resource.PathResolver;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FfmpegCommandRunner {
	private ProcessTask currentTask;
	final static String TAG = FfmpegCommandRunner.class.getName();
	/**
	 * True while no task is running; beginTask clears it, and markIdle or cancel sets it again.
	 */
	private boolean idle = true;
	/**
	 * Set only by a progress thread when the converter prints a global headers line; nothing in
	 * this class clears it.
	 */
	public boolean headersReady = false;
	private PathResolver storage;
	ProgressListener progressListener;
	
	public FfmpegCommandRunner(Context applicationContext) {
		storage = new PathResolver(applicationContext);
	}

    /**
     * Launches the task and returns true only when the runner is idle; otherwise the task is never
     * started and false is returned.
     */
    private boolean  beginTask(ProcessTask task) {
    	boolean success = false;
    	if (idle)
    	{
    		this.currentTask = task;

    		this.currentTask.launch();
    		idle = false;
    		success = true;
    	}
    	return success;
    }

    /**
     * Sets idle at once without waiting for the old thread to end, so a new task may start while
     * the cancelled process is still being destroyed.
     */
    public void cancel()
    {
        if (currentTask != null) {
            currentTask.cancel();
        }
        idle = true;
    }
	public void setProgressListener (ProgressListener listener)
	{
		progressListener = listener;
	}
    private boolean fileExists(String filename)
    {
      	File f = new File(filename);
      	boolean fileExists = true;
      	if (!f.exists()) { 
      	   Log.d(TAG, filename + " doesn't exist");
           fileExists = false;
      	}
      	return fileExists;
    }
    /**
     * Converts the first time=HH:MM:SS.ss stamp in a line to seconds, or returns -1 if there is
     * none; for example time=00:01:05.50 gives 0*3600 + 1*60 + 5.5 = 65.5.
     */
    final float parseProgress(String line)
    {
        float progress = -1;
        Pattern p = Pattern
                .compile("time=([0-9]{2}):([0-9]{2}):([0-9]{2}.[0-9]{2})");
        Matcher m = p.matcher(line);
        if (m.find()) {
            int hr = Integer.parseInt(m.group(1));
            int min = Integer.parseInt(m.group(2));
            float sec = Float.parseFloat(m.group(3));
            progress = hr * 3600 + min * 60 + sec;   
        }      	
    	return progress;
    }    
    
    /**
     * Wraps the value in single quotes and rewrites each embedded quote as '\'' so sh reads it as
     * one literal word; for example it's becomes 'it'\''s'. A null becomes the text null through
     * String.valueOf.
     */
    private static String shellQuote(String value)
    {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * API levels 21 and above get qtfsx, and older ones get qtfs.
     */
    private String getMuxerName()
    {
	    String qtfs;
	    
	    if (Build.VERSION.SDK_INT > 20) {
	        qtfs = "qtfsx";
	    }
	    else
	    {
	        qtfs = "qtfs";
	    }
	    
	    return qtfs;
    }

    /**
     * Uses the same API level split as getMuxerName: 21 and above get convx_paidashi, and older
     * ones get conv_paidashi.
     */
    private String getConverterName()
    {
   	    String converter;
	    
	    if (Build.VERSION.SDK_INT > 20) {
	    	converter = "convx_paidashi";
	    }
	    else
	    {
	    	converter = "conv_paidashi";
	    }
	    
	    return converter;
    }    
    
	/**
	 * Runs through ShellCommandThread, so no progress is reported and getProgress stays 0 for this
	 * job.
	 */
	public boolean remux(String inputFile,  String outFile) 
	{
		String cmd = String.format("%s/%s %s %s\n",storage.getVersionDir(), getMuxerName(),  shellQuote(inputFile),  shellQuote(outFile));
		return beginTask(new ShellCommandThread(this, this, cmd));
    }   

	public boolean extractAudio(String inputFile, String outFile, float start, float duration ) 
	{
		String cmd = String.format("%s -i %s -async 1 -ss %s -t %s -c:a pcm_s16le -ar 22050 -ac 1 %s",
				storage.getVersionDir() + "/" + getConverterName(), shellQuote(inputFile), start, duration, shellQuote(outFile)
	    	    	);	
        // The float duration is cut to whole seconds for progress scaling, so 2.7 becomes 2.
        return beginTask(new FfmpegProgressThread(this, this, cmd, (int) duration));
	}	  
	
	public boolean cutVideo(String input, String output, int start, int duration)
	{
		
		boolean success = false; 
		
		// Only this operation checks its input; if the file is missing, no task starts and false
		// is returned.
		if (fileExists(input)) { 
		// Here -ss and -t come before -i, and both streams are copied without re-encoding.
		String cmd  = String.format("%s/%s -y -async 1 -ss %d -t %d -i %s -c:v copy -c:a copy %s\n\n",
				storage.getVersionDir(),
				getConverterName(),
				 start,  duration, shellQuote(input), shellQuote(output)
		          );   
	    success = beginTask(new FfmpegProgressThread(this, this, cmd, duration));
		}
		return success;
	}

	public boolean muxAudioVideo(String video, String audio, String outFile, int duration)  {
		String cmd;
				cmd = String.format("%s -i %s -i %s -c:v copy -c:a libfaac -b:a 64k -ac 1 %s",
	    		storage.getVersionDir() + "/" + getConverterName(), shellQuote(video), shellQuote(audio), shellQuote(outFile)
	    	    	);	
		return beginTask(new FfmpegProgressThread(this, this, cmd, duration));
	}
	public void markIdle()
	{
		idle = true;
	}
    /**
     * Needs a task to have been started first, because currentTask is null until the first
     * beginTask.
     */
    public float getProgress() {
    	return currentTask.getProgress();
    }
}
