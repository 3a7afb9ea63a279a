/*
 * Turns any message from the zip thread into a publisher failure with arg1 -1 and an empty
 * payload.
 */
package qualeren.addon.publish2;

import android.os.Handler;
import android.os.Message;

class FailureHandler extends Handler{

	final PhotoPublisher publisher;

	FailureHandler(PhotoPublisher publisher) {
		this.publisher = publisher;
	}

	@Override
	public void handleMessage(Message msg) {
		publisher.onFailure(258, -1, "");
	}
}
