package net.qualeren.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): a multipart/form-data request body split into its
 * named parts (text fields and files).
 */
final class Multipart {
	final Map<String, byte[]> data = new LinkedHashMap<String, byte[]>();
	final Map<String, String> fileNames = new LinkedHashMap<String, String>();

	Multipart(String contentType, byte[] body) {
		if (contentType == null || !contentType.startsWith("multipart/form-data")) {
			throw new IllegalArgumentException("not multipart/form-data: " + contentType);
		}
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).trim();
		byte[] delimiter = boundary.getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
			start += 2; // CRLF after the delimiter
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delimiter, headerEnd);
			if (headerEnd < 0 || next < 0) break;
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			String name = attribute(headers, "name");
			byte[] value = new byte[next - 2 - (headerEnd + 4)];
			System.arraycopy(body, headerEnd + 4, value, 0, value.length);
			data.put(name, value);
			String fileName = attribute(headers, "filename");
			if (fileName != null) fileNames.put(name, fileName);
			pos = next;
		}
	}

	String text(String name) {
		byte[] value = data.get(name);
		return value == null ? null : new String(value, StandardCharsets.UTF_8);
	}

	/**
	 * The text fields (parts without a file name).
	 */
	Map<String, String> texts() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (String name : data.keySet()) {
			if (!fileNames.containsKey(name)) map.put(name, text(name));
		}
		return map;
	}

	private static String attribute(String headers, String key) {
		String marker = " " + key + "=\"";
		int i = headers.indexOf(marker);
		if (i < 0) marker = ";" + key + "=\"";
		i = headers.indexOf(marker);
		if (i < 0) return null;
		int from = i + marker.length();
		return headers.substring(from, headers.indexOf('"', from));
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) continue outer;
			}
			return i;
		}
		return -1;
	}
}
