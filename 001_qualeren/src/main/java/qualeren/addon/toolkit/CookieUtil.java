package qualeren.addon.toolkit;

import android.content.Context;
import android.webkit.CookieManager;

import qualeren.addon.util.HttpRequest;

import java.util.Iterator;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Cookies of the HTTP client and of the web views.
 */
public class CookieUtil {

	/**
	 * Puts the cookies (org.apache.http.cookie.Cookie) into the client's cookie store.
	 */
	public static void loadCookies(DefaultHttpClient client, List cookies) {
		Iterator it = cookies.iterator();
		while (it.hasNext()) {
			client.getCookieStore().addCookie((Cookie) it.next());
		}
	}

	/**
	 * Gives the web views the cookie for the address (which goes through the server setting, as the
	 * web views' pages do: HttpRequest.route).
	 */
	public static void setCookie(Context context, String url, String cookie) {
		CookieManager.getInstance().setCookie(HttpRequest.route(url), cookie);
		CookieManager.getInstance().flush();
	}

	/**
	 * Expires every web view cookie of the address on the given domain and path.
	 */
	public static void clearCookies(Context context, String url, String domain, String path) {
		CookieManager manager = CookieManager.getInstance();
		url = HttpRequest.route(url);
		String cookies = manager.getCookie(url);
		if (cookies == null) {
			return;
		}
		for (String pair : cookies.split(";")) {
			int eq = pair.indexOf('=');
			String name = (eq < 0 ? pair : pair.substring(0, eq)).trim();
			manager.setCookie(url, name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Domain=" + domain + "; Path=" + path);
		}
		manager.flush();
	}
}
