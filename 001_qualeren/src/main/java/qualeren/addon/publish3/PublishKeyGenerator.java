/*
 * Builds a request key. It takes the MD5 hex of the token plus a fixed suffix and appends the
 * type. It then swaps characters 1↔5, 2↔30 and 3↔15, reading from the unmodified copy, and takes
 * the MD5 hex again.
 */
package qualeren.addon.publish3;

import qualeren.addon.toolkit.Md5Util;

public class PublishKeyGenerator {
	public static String buildKey(String token, String type) {
		String md5 = Md5Util.md5Hex((token + "KEY_SALT_PLACEHOLDER").getBytes());
		md5 = md5 + type;
		StringBuffer before = new StringBuffer(md5);
		StringBuffer after = new StringBuffer(md5);
		after.setCharAt(1, before.charAt(5));
		after.setCharAt(5, before.charAt(1));
		after.setCharAt(2, before.charAt(30));
		after.setCharAt(30, before.charAt(2));
		after.setCharAt(3, before.charAt(15));
		after.setCharAt(15, before.charAt(3));
		md5 = Md5Util.md5Hex(after.toString().getBytes());
		return md5;
	}
}
