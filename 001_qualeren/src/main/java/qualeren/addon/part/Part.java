package qualeren.addon.part;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One part of a multipart/form-data body: its headers after the name, its length and its data.
 */
public abstract class Part {

	/**
	 * The part's header lines, from Content-Disposition to the blank line.
	 */
	public abstract String getHeader(String name);

	public abstract long getLength();

	public abstract void writeData(OutputStream out) throws IOException;
}
