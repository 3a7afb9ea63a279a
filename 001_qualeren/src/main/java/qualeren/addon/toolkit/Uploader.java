/*
 * Starts uploads on an UploadThread and dispatches their outcomes to registered listeners through
 * the handler, which binds to the looper of the thread that constructs the Uploader. uploading
 * blocks a second upload until the handler receives a success or failure, or until cancel clears
 * it. progress and response are written by the thread and the handler and read through the
 * getters.
 */
package qualeren.addon.toolkit;

import android.os.Handler;

import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

import qualeren.addon.events.EventDispatcher;

public class Uploader extends EventDispatcher {
	private UploadThread worker;

	Handler handler = new UploadHandler(this);

	String response;

	boolean uploading = false;

	HttpPost post;

	DefaultHttpClient client = null;

	List cookies;

	public List getCookies(){
		return cookies;
	}

	int progress = 0;

	public void upload( String filePath, String url, Map params ) {
		// A call made while an upload is running is ignored, not queued.
		if ( !uploading ) {
			uploading = true;
			progress = 0;
			worker = new UploadThread(this);
			worker.url = url;
			worker.filePath = filePath;
			worker.params = params;
			worker.start();
		}
	}

	public void uploadWithCookies( String filePath, String url, Map params, List cookies ) {
		if ( !uploading ) {
			uploading = true;
			progress = 0;
			worker = new UploadThread(this);
			worker.url = url;
			worker.filePath = filePath;
			worker.params = params;
			worker.cookies = cookies;
			worker.start();
		}
	}

	/**
	 * Cancel upload
	 */
	public void cancel() {
		// Clearing uploading makes the handler drop the thread's later messages; aborting the
		// request and shutting down the client make a blocked execute fail inside the thread.
		if ( uploading ) {
			uploading = false;
		}

		if ( post != null ) {
			post.abort();
			post = null;
		}

		if ( client != null ) {
			client.getConnectionManager().shutdown();
			client = null;
		}
	}

	/**
	 * Get the string of response
	 *
	 * @return response
	 */
	public String getResponse() {
		return response;
	}

	/**
	 * Get the upload progress
	 */
	public int getProgress(){
		return progress;
	}
}
