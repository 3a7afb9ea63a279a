/*
 * Sends one file as a multipart form-data part: getHeader names the field and the file, getLength
 * gives the file's size for the body length, and writeData streams the bytes.
 */
package qualeren.addon.part;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file field: the file's bytes under its own name with the given MIME type.
 */
public class FilePart extends Part {
	private final File file;
	private final String mimeType;

	public FilePart(File file, String mimeType) {
		this.file = file;
		this.mimeType = mimeType;
	}

	@Override
	public String getHeader(String name) {
		return "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"\r\n"
				+ "Content-Type: " + mimeType + "\r\n\r\n";
	}

	@Override
	public long getLength() {
		// Read at call time, so it matches what writeData sends only if the file is unchanged
		// between the two calls.
		return file.length();
	}

	@Override
	public void writeData(OutputStream out) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[4096];
			int n;
			// Copies 4096-byte chunks until read returns -1; the finally closes the file even when
			// a write fails, while out stays open for the caller.
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
	}
}
