/*
 * Request body whose writeTo wraps the target stream in a ProgressOutputStream, so the listener
 * hears the running byte count while the inherited writeTo writes the body.
 */
package qualeren.addon.toolkit;

import java.io.OutputStream;

import qualeren.addon.entity.AbstractEntity;

class ProgressEntity extends AbstractEntity {
	final Uploader uploader;

	private final ProgressListener listener;

	public ProgressEntity(Uploader uploader, final ProgressListener listener) {
		super();
		this.uploader = uploader;
		this.listener = listener;
	}

	@Override
	public void writeTo(final OutputStream outstream) {
        super.writeTo( new ProgressOutputStream( uploader, outstream, listener) );
    }
}
