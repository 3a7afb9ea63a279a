package qualeren.addon.util;

import java.util.List;
import java.util.Map;

import qualeren.addon.callback.Callback;
import qualeren.addon.callback.CallbackOwner;
import qualeren.addon.events.Event;
import qualeren.addon.toolkit.HttpTask;
import qualeren.addon.toolkit.Uploader;

/**
 * One request at a time: a multipart POST (through an Uploader) or a GET (through an HttpTask).
 * Its Callback gets an event whose owner is this request and whose value is 1 when the response
 * arrived (getResponse, getCookie) or 0 on an error.
 */
public class HttpRequest implements CallbackOwner {

	/**
	 * The system property that points the add-on's addresses at another server: its value
	 * (scheme://host[:port]) replaces the scheme and host of every address. Unset, addresses are
	 * used as they are.
	 */
	public static final String SERVER_PROPERTY = "qualeren.server";

	private Callback callback;
	private Uploader uploader;
	private HttpTask task;
	private String response;
	private List cookies;
	private boolean running = false;

	/**
	 * The address a request for url goes to (see SERVER_PROPERTY).
	 */
	public static String route(String url) {
		String server = System.getProperty(SERVER_PROPERTY);
		if (server == null || url == null) return url;
		int host = url.indexOf("://");
		if (host < 0) return url;
		int path = host + 3;
		while (path < url.length() && "/?#".indexOf(url.charAt(path)) < 0) path++;
		String rest = url.substring(path);
		return server + (rest.startsWith("/") ? rest : "/" + rest);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/**
	 * POSTs the params as multipart/form-data, with the file at filePath as part "file" when it
	 * is not null.
	 */
	public void post(String filePath, String url, Map params) {
		cancel();
		running = true;
		uploader = new Uploader();
		uploader.add(new UploadResultListener(this));
		uploader.upload(filePath, url, params);
	}

	/**
	 * GETs the address.
	 */
	public void request(String url) {
		cancel();
		running = true;
		task = new HttpTask();
		task.add(new UploadResultListener(this));
		task.start(url);
	}

	public void cancel() {
		running = false;
		if (uploader != null) {
			uploader.cancel();
			uploader = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	public boolean isRunning() {
		return running;
	}

	public String getResponse() {
		return response;
	}

	/**
	 * The cookies (org.apache.http.cookie.Cookie) the server set with the last POST.
	 */
	public List getCookie() {
		return cookies;
	}

	/**
	 * The end of the Uploader's upload (payload 1 or 0; 2 and 3 are cancel and progress) or of
	 * the HttpTask's GET.
	 */
	final void onDone(Event event) {
		int what = ((Integer) event.getPayload()).intValue();
		if (!running || (what != 0 && what != 1)) return;
		running = false;
		if (uploader != null) {
			response = uploader.getResponse();
			cookies = uploader.getCookies();
			uploader = null;
		} else if (task != null) {
			response = task.getResponse();
			task = null;
		}
		if (callback != null) {
			callback.onEvent(new HttpResult(this, Integer.valueOf(what)));
		}
	}
}
