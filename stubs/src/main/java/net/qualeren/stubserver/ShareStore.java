package net.qualeren.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (see StubServer): the share gateway. Its OAuth pages hand out a
 * custom token per network (sina, qq); add_share posts are recorded with their fields when the
 * token is one it gave out, else answered with code -1 (token no longer valid). It also records
 * the statistics posts (stat.php) and hands out share links.
 */
public final class ShareStore {

	/**
	 * One recorded add_share post.
	 */
	public static final class Share {
		public final String target;
		public final Map<String, String> fields;

		Share(String target, Map<String, String> fields) {
			this.target = target;
			this.fields = fields;
		}
	}

	private final Map<String, String> tokens = new LinkedHashMap<String, String>();
	private final List<Share> shares = new ArrayList<Share>();
	private final List<Map<String, String>> stats = new ArrayList<Map<String, String>>();

	public synchronized List<Share> getShares() {
		return new ArrayList<Share>(shares);
	}

	public synchronized List<Map<String, String>> getStats() {
		return new ArrayList<Map<String, String>>(stats);
	}

	/**
	 * A new custom token for network (sina, qq).
	 */
	synchronized String authorize(String network) {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, network);
		return token;
	}

	/**
	 * q=oauth2/&lt;network&gt;/&lt;target&gt;/add_share with token=...: code 1 recorded, -1 unknown token.
	 */
	synchronized String addShare(String q, String token, Map<String, String> fields) {
		String[] parts = q.split("/");
		String network = parts.length > 1 ? parts[1] : "";
		if (token == null || !network.equals(tokens.get(token))) {
			return "{\"code\":-1}";
		}
		shares.add(new Share(parts.length > 2 ? parts[2] : network, fields));
		return "{\"code\":1}";
	}

	/**
	 * A statistics post (stat.php): recorded and accepted with code 1.
	 */
	synchronized String stat(Map<String, String> fields) {
		stats.add(fields);
		return "{\"code\":1}";
	}

	synchronized String listShares() {
		StringBuilder b = new StringBuilder("{\"code\":0,\"shares\":[");
		for (int i = 0; i < shares.size(); i++) {
			Share s = shares.get(i);
			b.append(i == 0 ? "" : ",").append("{\"target\":").append(StubServer.quote(s.target));
			for (Map.Entry<String, String> e : s.fields.entrySet()) {
				b.append(',').append(StubServer.quote(e.getKey())).append(':').append(StubServer.quote(e.getValue()));
			}
			b.append('}');
		}
		return b.append("]}").toString();
	}
}
