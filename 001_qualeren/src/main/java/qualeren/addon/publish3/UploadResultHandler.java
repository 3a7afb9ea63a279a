package qualeren.addon.publish3;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * The first element of msg.obj is the source path, the second the thread. what is 1 for success
 * and 0 for failure.
 */
class UploadResultHandler extends Handler{
	final VideoUploader host;
	
	UploadResultHandler(VideoUploader host){
		this.host = host;
	}
	@Override
	public void handleMessage(Message msg) {
		// Results arriving after a cancel or finish are dropped, and so are results of an earlier
		// thread or for a path other than pendingPath.
		ArrayList l = (ArrayList) msg.obj;
		if (host.busy && l.get(1) == host.uploadThread) {
			if (msg.what == 1) {
				String path = (String) l.get(0);
				if(host.pendingPath.equals(path)){
					host.pendingPath = null;
					host.busy = false;
					host.dispatch(new UploadSuccessEvent(this, host, 1));
				}
			}else if (msg.what == 0) {
				String path = (String) l.get(0);
				if(host.pendingPath.equals(path)){
					host.pendingPath = null;
					host.busy = false;
					host.dispatch(new UploadFailureEvent(this, host, 0));
				}
			}
		}
	}

}
