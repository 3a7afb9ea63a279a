/*
 * Counts the bytes passing to the wrapped stream and reports the cumulative total to the listener
 * before each write.
 */
package qualeren.addon.toolkit;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * FilterOutputStream that reports the number of bytes written so far
 * to a ProgressListener, for upload progress monitoring
 * */
class ProgressOutputStream extends FilterOutputStream {
	final Uploader uploader;
	
	private final ProgressListener listener;
    private long written = 0;

    public ProgressOutputStream( Uploader uploader, OutputStream out, ProgressListener listener ) {
        super( out );
        this.uploader = uploader;
        this.listener = listener;
    }

    private void notifyProgress() {
        listener.onProgress( this.written );
    }

    @Override
    public void write( int writted) throws IOException {
        this.written += 1;
        notifyProgress();
        this.out.write(writted);
    }

    /**
     * Overriding the array form counts len once per call; FilterOutputStream's own version would
     * route each byte through write(int) and notify once per byte.
     */
    @Override
    public void write( byte[] b, int off, int len) throws IOException {
        this.written += len;
        notifyProgress();
        this.out.write(b, off, len);
    }
}
