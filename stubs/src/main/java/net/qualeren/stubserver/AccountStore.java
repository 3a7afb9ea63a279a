package net.qualeren.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (see StubServer): a plain sign-in stand-in. The first sign-in of a
 * user name creates the account with that (signed) password; later sign-ins need the same one
 * (code 12 otherwise). Success is code 1 with bid, uid, nickname and a session cookie.
 */
final class AccountStore {
	private final Map<String, String> passwords = new LinkedHashMap<String, String>();
	private final Map<String, Integer> uids = new LinkedHashMap<String, Integer>();

	/**
	 * The answer and the session for the cookie (null when refused).
	 */
	synchronized String[] login(String username, String password) {
		if (username == null || username.isEmpty() || password == null) {
			return new String[] { "{\"code\":0}", null };
		}
		if (!passwords.containsKey(username)) {
			passwords.put(username, password);
			uids.put(username, Integer.valueOf(uids.size() + 1));
		} else if (!passwords.get(username).equals(password)) {
			return new String[] { "{\"code\":12}", null };
		}
		String uid = String.valueOf(uids.get(username));
		String answer = "{\"code\":1,\"bid\":" + StubServer.quote(username) + ",\"uid\":" + StubServer.quote(uid)
				+ ",\"nickname\":" + StubServer.quote(username) + ",\"avatar\":\"\"}";
		return new String[] { answer, UUID.randomUUID().toString() };
	}
}
