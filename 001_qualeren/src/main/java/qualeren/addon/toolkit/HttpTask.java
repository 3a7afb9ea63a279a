package qualeren.addon.toolkit;

import android.os.Handler;

import java.util.List;

import org.apache.http.client.methods.HttpGet;

import qualeren.addon.events.EventDispatcher;

/**
 * Runs one GET at a time on a background thread and broadcasts the outcome to its listeners:
 * payload 1 when the body arrived (getResponse), 0 on an error.
 */
public class HttpTask extends EventDispatcher {

	Handler handler = new HttpTaskHandler(this);

	String response;

	boolean running = false;

	HttpGet get;

	HttpTaskThread worker;

	public void start(String url) {
		start(url, null);
	}

	/**
	 * Sends the request with the given cookies (org.apache.http.cookie.Cookie). Ignored while a
	 * request is running.
	 */
	public void start(String url, List cookies) {
		if (!running) {
			running = true;
			response = null;
			worker = new HttpTaskThread(this);
			worker.url = url;
			worker.cookies = cookies;
			worker.start();
		}
	}

	/**
	 * Ends the running request; no event follows.
	 */
	public void cancel() {
		running = false;
		if (get != null) {
			get.abort();
			get = null;
		}
	}

	public String getResponse() {
		return response;
	}
}
