/*
 * Turns the byte counts written during a file upload into a percentage of the file size. It posts
 * each new value to the uploader's handler as a what 3 message carrying the shared info list.
 */
package qualeren.addon.toolkit;

import android.os.Message;

import java.util.ArrayList;

class FileProgressListener implements ProgressListener {
	final UploadThread task;
	final float totalSize;
	final ArrayList messageList;
	
	FileProgressListener( UploadThread task, float totalSize, ArrayList messageList ) {
		this.task = task;
		this.totalSize = totalSize;
		this.messageList = messageList;
	}
	
	@Override
	public void onProgress( long written ){
		int progress = (int)((written * 100) / totalSize);
		// report only forward progress below 100%
		if(progress > task.uploader.progress && progress < 100) {
			task.uploader.progress = progress;
			Message progressMsg = new Message();
			progressMsg.obj = messageList;
			progressMsg.what = 3;
			task.uploader.handler.sendMessage( progressMsg );
		}	
	}
}
