/*
 * Front end for media conversion. Thumbnail work runs at once through ThumbnailGenerator, while
 * remux, audio extraction, cutting and muxing are handed to an FfmpegCommandRunner that runs them
 * in the background. A finished task travels through CompletionAdapter as a message to a
 * ResultHandler bound to a looper. That handler resets the runner and calls the registered
 * ResultListener on the looper's thread.
 */
package qualeren.addon.convert;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Video processing wrapper
 */
public class VideoProcessor {
    ResultListener listener;
	private ResultHandler handler;
	private FfmpegCommandRunner runner;

    public VideoProcessor(Context applicationContext) {
	   // The creating thread's looper is tried first, so results come back on that thread; without
	   // one, the main looper is used.
	   Looper looper = Looper.myLooper();
	   if (looper != null)
	   {
		   handler = new ResultHandler(this, this, looper);
	   }
	   else if ((looper = Looper.getMainLooper()) != null)
	   {
		   handler = new ResultHandler(this, this, looper);
	   }
	   else // No thread scope is possible
	   {
	
		   // Without a handler, postResult drops completions, the runner is never reset through
		   // it, and the ResultListener is never called.
		   handler = null; 
	   }
        runner = new FfmpegCommandRunner(applicationContext);
        runner.setProgressListener(new CompletionAdapter(this));
    }
	


    public void cancel() {
        runner.cancel();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Only input, skipBottom, tw and th reach the generator; iw and ih are only logged.
     */
    public boolean scaleImage(String input, int skipBottom, int iw, int ih, String output, int tw, int th){
    	Log.d(TAG, "input=" + input + ",iw=" + iw + ",ih=" + ih + ",tw=" + tw
    			+ ",th" + th);
    	ThumbnailGenerator gen = new ThumbnailGenerator(input);
    	return gen.saveCropThumbnail(output,skipBottom,tw,th);
    }

    /**
     * Writes the width to dimension[0] and the height to dimension[1], so the array needs at least
     * two slots, then returns the result of saving a thumbnail for the given seconds value.
     */
    public boolean probeDimensions(String input, int seconds,  String output, int[] dimension) {
    	ThumbnailGenerator gen = new ThumbnailGenerator(input);
    	dimension[0] = gen.getVideoWidth();
    	dimension[1] = gen.getVideoHeight();
       	return gen.saveThumbnail(output, seconds);
    }

	public boolean remux(String input, String output) 
	{
		return runner.remux(input, output);
	}
	public boolean muxAudioVideo(String video, String audio, String output, int duration ) 
	{
		return runner.muxAudioVideo(video, audio,output, duration);
	}
	public boolean extractAudio(String video, String output, float start, float duration) 
	{
		return runner.extractAudio(video, output,start, duration);
	}
	public boolean cutVideo(String input, String output, int start, int duration) 
	{
		return runner.cutVideo(input, output,start, duration);
	}
	
	/**
	 * ResultHandler calls this on each completion so the runner accepts the next operation.
	 */
	public void reset()
	{
	    runner.markIdle();
	}
	public float getProgress()
	{
		return runner.getProgress();
	}
	public boolean isHeadersReady()
	{

		return runner.headersReady;
	}
	/**
	 * Does nothing when the processor or its handler is null; otherwise it queues the message for
	 * the handler's looper thread.
	 */
	public static void postResult(VideoProcessor processor, int what, int arg1, int arg2, Object obj) {

		if (processor != null && processor.handler != null) {
			Message m = processor.handler.obtainMessage(what, arg1, arg2, obj);
			processor. handler.sendMessage(m);
		}
	}

	private static final String TAG = VideoProcessor.class.getName();
}
