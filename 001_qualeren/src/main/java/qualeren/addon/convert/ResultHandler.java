/*
 * Handles completion messages on its looper's thread. Message 900 first resets the processor's
 * runner to idle, then passes the message object to the owner's ResultListener if one is set. Any
 * other message code is ignored.
 */
package qualeren.addon.convert;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ResultHandler extends  Handler{
	private VideoProcessor processor;
	final VideoProcessor owner;
	
	public ResultHandler(VideoProcessor owner, VideoProcessor processor,
			Looper loop) 
	{
		super(loop);
		this.owner = owner;
		this.processor = processor;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what)
		{
		case MSG_RESULT:
			processor.reset();
			if (owner.listener != null)
				owner.listener.onResult(processor, msg.obj);
			break;
		}
	}

	private static final int  MSG_RESULT = 900;
}
