package qualeren.addon.toolkit;

import android.os.Message;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import qualeren.addon.util.HttpRequest;

/**
 * Sends the task's GET and reports to its handler: what 1 with the body, what 0 with the error
 * text (HTTP status 400 and above counts as an error), each beside this thread.
 */
class HttpTaskThread extends Thread {
	final HttpTask task;

	String url;

	List cookies;

	HttpTaskThread(HttpTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		Message msg = new Message();
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpGet get = new HttpGet(HttpRequest.route(url));
			task.get = get;
			if (cookies != null) {
				CookieUtil.loadCookies(client, cookies);
			}
			HttpResponse resp = client.execute(get);
			String body = EntityUtils.toString(resp.getEntity(), "utf-8");
			msg.what = resp.getStatusLine().getStatusCode() < 400 ? 1 : 0;
			msg.obj = body;
		} catch (Exception e) {
			msg.what = 0;
			msg.obj = e.toString();
		} finally {
			client.getConnectionManager().shutdown();
		}
		msg.obj = new Object[] { this, msg.obj };
		task.handler.sendMessage(msg);
	}
}
