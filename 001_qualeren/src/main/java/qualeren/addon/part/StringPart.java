/*
 * Sends a text value as one multipart part, encoded once in the constructor so getLength and
 * writeData agree.
 */
package qualeren.addon.part;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * A text form field, sent as UTF-8.
 */
public class StringPart extends Part {
	private final byte[] data;

	public StringPart(String value) {
		byte[] bytes;
		try {
			// getLength counts these bytes, not characters: "é" takes 2.
			bytes = value.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			bytes = value.getBytes();
		}
		data = bytes;
	}

	@Override
	public String getHeader(String name) {
		return "Content-Disposition: form-data; name=\"" + name + "\"\r\n"
				+ "Content-Type: text/plain; charset=UTF-8\r\n\r\n";
	}

	@Override
	public long getLength() {
		return data.length;
	}

	@Override
	public void writeData(OutputStream out) throws IOException {
		out.write(data);
	}
}
