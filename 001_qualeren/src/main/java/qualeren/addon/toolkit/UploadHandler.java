/*
 * Runs on the looper of the thread that created it and turns UploadThread messages into uploader
 * events. what 1 means success and what 0 failure; both store info element 2 as the response and
 * end the upload. what 3 signals progress and what 2 a cancel.
 */
package qualeren.addon.toolkit;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class UploadHandler extends Handler {
	final Uploader uploader;

	UploadHandler( Uploader uploader) {
		super();
		this.uploader = uploader;
	}

	@Override
	public void handleMessage( Message msg ) {
		// Once uploading is false, after a cancel or a final result, later messages are dropped,
		// so a cancelled upload sends no success or failure event.
		if ( !uploader.uploading ) return;
		ArrayList info = (ArrayList)msg.obj;
		if ( msg.what == 1 ) {
			uploader.uploading = false;
			uploader.response = (String)info.get( 2 );
			uploader.dispatch( new UploadSuccessEvent( this, uploader, 1 ));
		}
		else if ( msg.what == 0 ) {
			uploader.uploading = false;
			uploader.response = (String)info.get( 2 );
			uploader.dispatch( new UploadFailEvent( this, uploader, 0 ));
		}
		else if ( msg.what == 3 ) {
			uploader.dispatch( new UploadProgressEvent( this, uploader, 3 ));
		}
		else if ( msg.what == 2 ) {
			uploader.dispatch( new UploadCancelEvent( this, uploader, 2 ));
		}
	}
}
