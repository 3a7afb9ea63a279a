/*
 * Builds a multipart/form-data body: addPart keeps names and parts in parallel lists,
 * getContentType announces the boundary, getContentLength precomputes the byte count and writeTo
 * streams each part between delimiter lines. Length and output come from the same head and tail
 * strings, so they agree as long as each Part's getLength matches what its writeData writes.
 */
package qualeren.addon.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import qualeren.addon.part.Part;

/**
 * A multipart/form-data request body made of named parts, written in the order they were added.
 */
public class AbstractEntity implements HttpEntity {
	/**
	 * Fixed once per entity, so the header, every delimiter and the closing line use the same
	 * boundary.
	 */
	private final String boundary = "----qualeren" + Long.toHexString(System.currentTimeMillis());
	private final List<String> names = new ArrayList<String>();
	private final List<Part> parts = new ArrayList<Part>();

	public void addPart(String name, Part part) {
		names.add(name);
		parts.add(part);
	}

	private String head(int i) {
		return "--" + boundary + "\r\n" + parts.get(i).getHeader(names.get(i));
	}

	private String tail() {
		return "--" + boundary + "--\r\n";
	}

	@Override
	public long getContentLength() {
		long length = 0;
		for (int i = 0; i < parts.size(); i++) {
			// Per part: its delimiter-and-header bytes, its data, and the 2-byte CRLF writeTo adds
			// after it; a 60-byte head and 100-byte data count 162.
			length += bytes(head(i)).length + parts.get(i).getLength() + 2;
		}
		return length + bytes(tail()).length;
	}

	/**
	 * Writes the body; an IOException of the stream ends the request as an unchecked exception.
	 */
	@Override
	public void writeTo(OutputStream out) {
		try {
			for (int i = 0; i < parts.size(); i++) {
				out.write(bytes(head(i)));
				parts.get(i).writeData(out);
				out.write(bytes("\r\n"));
			}
			out.write(bytes(tail()));
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static byte[] bytes(String s) {
		try {
			// Both getContentLength and writeTo go through here, so counting and writing use the
			// same encoding.
			return s.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return s.getBytes();
		}
	}

	@Override
	public Header getContentType() {
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	@Override
	public Header getContentEncoding() {
		return null;
	}

	@Override
	public boolean isRepeatable() {
		return false;
	}

	@Override
	public boolean isChunked() {
		return false;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	@Override
	public InputStream getContent() {
		throw new UnsupportedOperationException("multipart body is written, not read");
	}

	@Override
	@Deprecated
	public void consumeContent() {
	}
}
