/*
 * Does the same percentage reporting as the file listener but is used when there is no file. Here
 * totalSize is the byte length of the params map's string form.
 */
package qualeren.addon.toolkit;

import android.os.Message;

import java.util.ArrayList;

class FormProgressListener implements ProgressListener {
	final UploadThread task;
	final float totalSize;
	final ArrayList messageList;
	
	FormProgressListener( UploadThread task, float totalSize, ArrayList messageList ) {
		this.task = task;
		this.totalSize = totalSize;
		this.messageList = messageList;
	}
	
	@Override
	public void onProgress( long written ){
		int progress = (int) ((written * 100) / totalSize );
		// Percentages at or above 100 are dropped, e.g. 150 bytes written against a total of 100
		// gives 150 and sends nothing.
		if(progress > task.uploader.progress && progress < 100) {
			task.uploader.progress = progress;
			Message progressMsg = new Message();
			progressMsg.obj = messageList;
			progressMsg.what = 3;
			task.uploader.handler.sendMessage( progressMsg );
		}		
	}
}
