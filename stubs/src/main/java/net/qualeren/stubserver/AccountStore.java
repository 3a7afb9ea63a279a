package net.qualeren.stubserver;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the server stand-in (see StubServer): a plain sign-in stand-in that keeps its accounts.
 * The first sign-in of a user name creates the account with that (signed) password; later
 * sign-ins need the same one (code 12 otherwise). Success is code 1 with bid, uid, nickname and a
 * session cookie, as for a device's sign-in or registration; the pages know the session. The account API (mobile.php, form "action" + JSON "metadata") registers a
 * device's account with an issued password, signs a device in, changes passwords, binds e-mail
 * addresses, mails reset links (kept in getResetMails) and edits nicknames; refusals are code -3
 * (-2 and -4 for length and format).
 */
public final class AccountStore {
	private final Map<String, String> passwords = new LinkedHashMap<String, String>();
	private final Map<String, Integer> uids = new LinkedHashMap<String, Integer>();
	private final Map<String, String> nicknames = new LinkedHashMap<String, String>();
	private final Map<String, String> emails = new LinkedHashMap<String, String>();
	private final Map<String, String> devices = new LinkedHashMap<String, String>();
	private final List<String> resetMails = new ArrayList<String>();
	private final Map<String, String> sessions = new LinkedHashMap<String, String>();
	private final Random random = new Random();

	/**
	 * The answer and the session for the cookie (null when refused).
	 */
	synchronized String[] login(String username, String password) {
		if (username == null || username.isEmpty() || password == null) {
			return new String[] { "{\"code\":0}", null };
		}
		if (!passwords.containsKey(username)) {
			create(username, password);
		} else if (!passwords.get(username).equals(password)) {
			return new String[] { "{\"code\":12}", null };
		}
		return new String[] { session(username, ""), open(username) };
	}

	/**
	 * A new session of the account (the cookie's value).
	 */
	synchronized String open(String username) {
		String id = UUID.randomUUID().toString();
		sessions.put(id, username);
		return id;
	}

	/**
	 * The account signed in with the request's cookies (a "session=" one), or null.
	 */
	synchronized String user(String cookies) {
		for (String c : String.valueOf(cookies).split(";\\s*")) {
			if (c.startsWith("session=") && sessions.containsKey(c.substring(8))) {
				return sessions.get(c.substring(8));
			}
		}
		return null;
	}

	/**
	 * One mobile.php call; m holds the metadata's fields.
	 */
	synchronized String api(String action, Map<String, String> m) {
		String login = m.get("login");
		if ("register".equals(action)) {
			String username;
			do {
				username = "u" + (100000 + random.nextInt(900000));
			} while (passwords.containsKey(username));
			String password = Integer.toString(10000000 + random.nextInt(90000000));
			create(username, md5(password));
			devices.put(m.get("device_id"), username);
			return session(username, ",\"password\":" + StubServer.quote(password));
		} else if ("deviceLogin".equals(action)) {
			String username = devices.get(m.get("device_id"));
			return username == null ? "{\"code\":-3}" : session(username, "");
		} else if ("resetPassword".equals(action)) {
			if (m.get("email") == null || !emails.containsValue(m.get("email"))) {
				return "{\"code\":-3}";
			}
			resetMails.add(m.get("email"));
			return "{\"code\":1}";
		}
		if (login == null || !passwords.containsKey(login)) {
			return "{\"code\":0}";
		}
		if ("modifyPassword".equals(action)) {
			if (!passwords.get(login).equals(m.get("oldpassword"))) {
				return "{\"code\":-3}";
			}
			passwords.put(login, m.get("newpassword"));
			return "{\"code\":1}";
		} else if ("bindEmail".equals(action)) {
			String email = m.get("email");
			if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
				return "{\"code\":-4}";
			}
			for (Map.Entry<String, String> e : emails.entrySet()) {
				if (e.getValue().equals(email) && !e.getKey().equals(login)) {
					return "{\"code\":-3}";
				}
			}
			emails.put(login, email);
			return "{\"code\":1}";
		} else if ("checkEmail".equals(action)) {
			String email = emails.get(login);
			return "{\"code\":1,\"email\":" + StubServer.quote(email == null ? "" : email) + "}";
		} else if ("editUserInfo".equals(action)) {
			String nickname = m.get("nickname");
			for (Map.Entry<String, String> e : nicknames.entrySet()) {
				if (e.getValue().equals(nickname) && !e.getKey().equals(login)) {
					return "{\"code\":-3}";
				}
			}
			nicknames.put(login, nickname);
			return "{\"code\":1}";
		}
		return "{\"code\":0}";
	}

	/**
	 * Whether the account signs in with this password (as typed).
	 */
	public synchronized boolean hasPassword(String username, String password) {
		return md5(password).equals(passwords.get(username));
	}

	public synchronized String getEmail(String username) {
		return emails.get(username);
	}

	public synchronized String getNickname(String username) {
		return nicknames.get(username);
	}

	public synchronized List<String> getResetMails() {
		return new ArrayList<String>(resetMails);
	}

	private void create(String username, String signedPassword) {
		passwords.put(username, signedPassword);
		uids.put(username, Integer.valueOf(uids.size() + 1));
		nicknames.put(username, username);
	}

	private String session(String username, String extra) {
		return "{\"code\":1,\"bid\":" + StubServer.quote(username) + ",\"uid\":" + StubServer.quote(String.valueOf(uids.get(username)))
				+ ",\"nickname\":" + StubServer.quote(nicknames.get(username)) + ",\"avatar\":\"\"" + extra + "}";
	}

	static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
