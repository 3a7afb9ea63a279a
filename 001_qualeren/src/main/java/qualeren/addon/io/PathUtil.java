package qualeren.addon.io;

/**
 * File path helpers.
 */
public class PathUtil {

	/**
	 * The two parts with one '/' between them, whatever slashes they end and start with.
	 */
	public static String join(String first, String second) {
		String a = first == null ? "" : first;
		String b = second == null ? "" : second;
		while (a.endsWith("/")) {
			a = a.substring(0, a.length() - 1);
		}
		while (b.startsWith("/")) {
			b = b.substring(1);
		}
		return a + "/" + b;
	}
}
